/*
 * Hilt entry point in the FragmentComponent: fills the injected members of EffectFragment.
 */
package fragmentinjector;

import com.bralevex.action.effect.EffectFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EffectFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectFragmentInjector {
  void injectMembers(EffectFragment instance);
}
