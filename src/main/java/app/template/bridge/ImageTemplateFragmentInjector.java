/*
 * Hilt entry point in the FragmentComponent: fills the injected members of ImageTemplateFragment.
 */
package app.template.bridge;

import com.elvivan.module.common.template.fragment.ImageTemplateFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImageTemplateFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageTemplateFragmentInjector {
  void injectMembers(ImageTemplateFragment instance);
}
