/*
 * Empty class; its annotation pairs FragmentComponent with the
 * VideoTemplateListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.template.fragment.VideoTemplateListFragment_GeneratedInjector"
)
public class VideoTemplateListFragmentEntryPoint {
}
