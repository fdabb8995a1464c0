/*
 * Hilt entry point installed in FragmentComponent. injectFragment fills the injected members of an
 * EffectAvatarFragment, and EffectAvatarFragment is recorded as the originating class.
 */
package app.effect.injection;

import com.elvivan.module.common.effect.EffectAvatarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EffectAvatarFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectAvatarFragmentComponent {
  void injectMembers(EffectAvatarFragment fragment);
}
