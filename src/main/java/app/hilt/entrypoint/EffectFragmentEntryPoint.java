/*
 * Empty class; its annotation pairs FragmentComponent with EffectFragment_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.bralevex.action.effect.EffectFragment_GeneratedInjector"
)
public class EffectFragmentEntryPoint {
}
