/*
 * Empty class; its annotation pairs ActivityComponent with WebViewActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.home.activity.WebViewActivity_GeneratedInjector"
)
public class WebViewActivityEntryPoint {
}
