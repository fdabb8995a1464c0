/*
 * Empty class; its annotation pairs FragmentComponent with the
 * EffectAvatarRecommendListFragment_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.effect.EffectAvatarRecommendListFragment_GeneratedInjector"
)
public class EffectAvatarRecommendListFragmentEntryPoint {
}
