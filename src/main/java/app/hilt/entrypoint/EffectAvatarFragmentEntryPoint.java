/*
 * Empty class; its annotation pairs FragmentComponent with the
 * EffectAvatarFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.effect.EffectAvatarFragment_GeneratedInjector"
)
public class EffectAvatarFragmentEntryPoint {
}
