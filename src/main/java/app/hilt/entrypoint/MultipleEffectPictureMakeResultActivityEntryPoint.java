/*
 * Empty class; its annotation pairs ActivityComponent with the
 * MultipleEffectPictureMakeResultActivity_GeneratedInjector entry point it names.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity_GeneratedInjector"
)
public class MultipleEffectPictureMakeResultActivityEntryPoint {
}
