/*
 * Empty class; its annotation pairs ActivityComponent with LoginActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.bralevex.action.entrance.activity.LoginActivity_GeneratedInjector"
)
public class LoginActivityEntryPoint {
}
