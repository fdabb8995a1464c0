/*
 * Empty class; its annotation pairs ActivityComponent with the
 * ImageTemplateEditingActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.ImageTemplateEditingActivity_GeneratedInjector"
)
public class ImageTemplateEditingActivityEntryPoint {
}
