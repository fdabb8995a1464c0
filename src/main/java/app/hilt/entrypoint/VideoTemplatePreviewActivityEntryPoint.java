/*
 * Empty class; its annotation pairs ActivityComponent with the
 * VideoTemplatePreviewActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity_GeneratedInjector"
)
public class VideoTemplatePreviewActivityEntryPoint {
}
