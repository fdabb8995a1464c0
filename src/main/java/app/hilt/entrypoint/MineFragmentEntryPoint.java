/*
 * Empty class; its annotation pairs FragmentComponent with MineFragment_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.bralevex.action.mine.MineFragment_GeneratedInjector"
)
public class MineFragmentEntryPoint {
}
