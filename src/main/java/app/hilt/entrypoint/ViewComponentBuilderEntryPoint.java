/*
 * Empty class; its annotation pairs ActivityComponent with Hilt's
 * ViewComponentManager.ViewComponentBuilderEntryPoint.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
)
public class ViewComponentBuilderEntryPoint {
}
