/*
 * Empty class; its annotation pairs FragmentComponent with the
 * CollectionVideoFaceListFragment_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment_GeneratedInjector"
)
public class CollectionVideoFaceListFragmentEntryPoint {
}
