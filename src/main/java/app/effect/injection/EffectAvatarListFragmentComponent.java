/*
 * Hilt entry point installed in FragmentComponent. injectFragment fills the injected members of an
 * EffectAvatarListFragment, and that fragment class is recorded as the originating class.
 */
package app.effect.injection;

import com.elvivan.module.common.effect.EffectAvatarListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EffectAvatarListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectAvatarListFragmentComponent {
  void injectMembers(EffectAvatarListFragment fragment);
}
