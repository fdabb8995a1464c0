/*
 * Empty class; its annotation pairs FragmentComponent with the
 * MyTeamListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.mine.fragment.MyTeamListFragment_GeneratedInjector"
)
public class MyTeamListFragmentEntryPoint {
}
