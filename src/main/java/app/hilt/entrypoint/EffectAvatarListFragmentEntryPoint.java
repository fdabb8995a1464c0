/*
 * Empty class; its annotation pairs FragmentComponent with the
 * EffectAvatarListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.effect.EffectAvatarListFragment_GeneratedInjector"
)
public class EffectAvatarListFragmentEntryPoint {
}
