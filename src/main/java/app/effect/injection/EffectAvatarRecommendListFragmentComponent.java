/*
 * Hilt entry point installed in FragmentComponent. injectFragment fills the injected members of an
 * EffectAvatarRecommendListFragment, which is recorded as the class this entry point was generated
 * for.
 */
package app.effect.injection;

import com.elvivan.module.common.effect.EffectAvatarRecommendListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EffectAvatarRecommendListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectAvatarRecommendListFragmentComponent {
  void injectMembers(EffectAvatarRecommendListFragment fragment);
}
