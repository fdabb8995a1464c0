/*
 * Empty class; its annotation pairs FragmentComponent with the
 * CollectionVideoTemplateListFragment_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment_GeneratedInjector"
)
public class CollectionVideoTemplateListFragmentEntryPoint {
}
