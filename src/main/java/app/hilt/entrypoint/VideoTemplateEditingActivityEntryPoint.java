/*
 * Empty class; its annotation pairs ActivityComponent with the
 * VideoTemplateEditingActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.VideoTemplateEditingActivity_GeneratedInjector"
)
public class VideoTemplateEditingActivityEntryPoint {
}
