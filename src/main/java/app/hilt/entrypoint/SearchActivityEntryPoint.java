/*
 * Empty class; its annotation pairs ActivityComponent with SearchActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.SearchActivity_GeneratedInjector"
)
public class SearchActivityEntryPoint {
}
