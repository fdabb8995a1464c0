/*
 * Empty class; its annotation pairs ActivityComponent with LoginActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.bralevex.action.entrance.activity.LoginActivity_GeneratedInjector"
)
public class LoginActivityEntryPoint {
}
