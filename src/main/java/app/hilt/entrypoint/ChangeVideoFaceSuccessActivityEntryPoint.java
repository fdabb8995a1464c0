/*
 * Empty class; its annotation pairs ActivityComponent with the
 * ChangeVideoFaceSuccessActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity_GeneratedInjector"
)
public class ChangeVideoFaceSuccessActivityEntryPoint {
}
