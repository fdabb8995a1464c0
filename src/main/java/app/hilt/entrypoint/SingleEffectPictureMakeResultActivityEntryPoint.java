/*
 * Empty class; its annotation pairs ActivityComponent with the
 * SingleEffectPictureMakeResultActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.home.activity.SingleEffectPictureMakeResultActivity_GeneratedInjector"
)
public class SingleEffectPictureMakeResultActivityEntryPoint {
}
