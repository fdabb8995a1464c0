/*
 * Empty class; its annotation pairs ActivityComponent with the
 * VideoTailorActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.VideoTailorActivity_GeneratedInjector"
)
public class VideoTailorActivityEntryPoint {
}
