/*
 * Empty class; its annotation pairs FragmentComponent with the
 * EffectAvatarListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.effect.EffectAvatarListFragment_GeneratedInjector"
)
public class EffectAvatarListFragmentEntryPoint {
}
