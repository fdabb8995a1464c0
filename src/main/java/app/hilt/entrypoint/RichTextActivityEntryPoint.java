/*
 * Empty class; its annotation pairs ActivityComponent with RichTextActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.bralevex.action.entrance.activity.RichTextActivity_GeneratedInjector"
)
public class RichTextActivityEntryPoint {
}
