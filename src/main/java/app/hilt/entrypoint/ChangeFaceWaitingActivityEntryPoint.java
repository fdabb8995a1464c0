/*
 * Empty class; its annotation pairs ActivityComponent with the
 * ChangeFaceWaitingActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.face.activity.ChangeFaceWaitingActivity_GeneratedInjector"
)
public class ChangeFaceWaitingActivityEntryPoint {
}
