/*
 * Empty class; its annotation pairs FragmentComponent with Hilt's
 * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint"
)
public class ViewWithFragmentComponentBuilderEntryPoint {
}
