/*
 * Empty class; its annotation pairs FragmentComponent with HomeFragment_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.bralevex.action.home.HomeFragment_GeneratedInjector"
)
public class HomeFragmentEntryPoint {
}
