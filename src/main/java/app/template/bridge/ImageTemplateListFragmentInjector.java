/*
 * Hilt entry point in the FragmentComponent: fills the injected members of ImageTemplateListFragment.
 */
package app.template.bridge;

import com.elvivan.module.common.template.fragment.ImageTemplateListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImageTemplateListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageTemplateListFragmentInjector {
  void injectMembers(ImageTemplateListFragment instance);
}
