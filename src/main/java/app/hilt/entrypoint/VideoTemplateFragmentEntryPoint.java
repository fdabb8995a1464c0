/*
 * Empty class; its annotation pairs FragmentComponent with the
 * VideoTemplateFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.template.fragment.VideoTemplateFragment_GeneratedInjector"
)
public class VideoTemplateFragmentEntryPoint {
}
