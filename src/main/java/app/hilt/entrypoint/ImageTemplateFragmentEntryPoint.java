/*
 * Empty class; its annotation pairs FragmentComponent with the
 * ImageTemplateFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.template.fragment.ImageTemplateFragment_GeneratedInjector"
)
public class ImageTemplateFragmentEntryPoint {
}
