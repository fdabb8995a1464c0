/*
 * Empty class; its annotation pairs ActivityComponent with RichTextActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.bralevex.action.entrance.activity.RichTextActivity_GeneratedInjector"
)
public class RichTextActivityEntryPoint {
}
