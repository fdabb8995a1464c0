/*
 * Empty class; its annotation pairs ActivityComponent with Hilt's
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
)
public class FragmentComponentBuilderEntryPoint {
}
