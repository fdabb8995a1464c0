/*
 * Empty class; its annotation pairs ActivityComponent with the
 * EffectPictureMakeSuccessActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity_GeneratedInjector"
)
public class EffectPictureMakeSuccessActivityEntryPoint {
}
