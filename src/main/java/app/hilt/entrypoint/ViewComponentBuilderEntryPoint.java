/*
 * Empty class; its annotation pairs ActivityComponent with Hilt's
 * ViewComponentManager.ViewComponentBuilderEntryPoint.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
)
public class ViewComponentBuilderEntryPoint {
}
