/*
 * Empty class; its annotation pairs ActivityComponent with the
 * CallShowManageActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.mine.activity.CallShowManageActivity_GeneratedInjector"
)
public class CallShowManageActivityEntryPoint {
}
