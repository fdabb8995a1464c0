/*
 * Empty class; its annotation pairs ActivityComponent with MyTeamActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.mine.activity.MyTeamActivity_GeneratedInjector"
)
public class MyTeamActivityEntryPoint {
}
