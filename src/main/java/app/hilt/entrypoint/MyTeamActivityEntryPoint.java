/*
 * Empty class; its annotation pairs ActivityComponent with MyTeamActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.mine.activity.MyTeamActivity_GeneratedInjector"
)
public class MyTeamActivityEntryPoint {
}
