/*
 * Empty class; its annotation pairs ActivityComponent with SearchActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.SearchActivity_GeneratedInjector"
)
public class SearchActivityEntryPoint {
}
