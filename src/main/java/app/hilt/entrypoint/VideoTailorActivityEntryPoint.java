/*
 * Empty class; its annotation pairs ActivityComponent with the
 * VideoTailorActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.VideoTailorActivity_GeneratedInjector"
)
public class VideoTailorActivityEntryPoint {
}
