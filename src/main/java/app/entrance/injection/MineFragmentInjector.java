/*
 * Hilt entry point in the FragmentComponent: fills the injected members of MineFragment.
 */
package app.entrance.injection;

import com.bralevex.action.mine.MineFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MineFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentInjector {
  void injectMembers(MineFragment instance);
}
