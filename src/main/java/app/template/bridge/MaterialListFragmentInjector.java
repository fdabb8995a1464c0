/*
 * Hilt entry point in the FragmentComponent: fills the injected members of MaterialListFragment.
 */
package app.template.bridge;

import com.elvivan.module.common.template.fragment.MaterialListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MaterialListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MaterialListFragmentInjector {
  void injectMembers(MaterialListFragment instance);
}
