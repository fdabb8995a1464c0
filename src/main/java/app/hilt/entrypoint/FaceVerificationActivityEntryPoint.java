/*
 * Empty class; its annotation pairs ActivityComponent with the
 * FaceVerificationActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.mine.activity.FaceVerificationActivity_GeneratedInjector"
)
public class FaceVerificationActivityEntryPoint {
}
