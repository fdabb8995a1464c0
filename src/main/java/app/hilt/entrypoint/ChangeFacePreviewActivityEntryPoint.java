/*
 * Empty class; its annotation pairs ActivityComponent with the
 * ChangeFacePreviewActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.face.activity.ChangeFacePreviewActivity_GeneratedInjector"
)
public class ChangeFacePreviewActivityEntryPoint {
}
