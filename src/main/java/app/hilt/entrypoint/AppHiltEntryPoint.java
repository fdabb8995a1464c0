/*
 * Empty class; its annotation pairs SingletonComponent with App_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.elvivan.start.App_GeneratedInjector"
)
public class AppHiltEntryPoint {
}
