/*
 * Empty class; its annotation pairs SingletonComponent with App_GeneratedInjector.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.elvivan.start.App_GeneratedInjector"
)
public class AppHiltEntryPoint {
}
