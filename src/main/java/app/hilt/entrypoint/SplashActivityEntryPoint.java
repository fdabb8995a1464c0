/*
 * Empty class; its annotation pairs ActivityComponent with SplashActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.bralevex.action.entrance.activity.SplashActivity_GeneratedInjector"
)
public class SplashActivityEntryPoint {
}
