/*
 * Hilt entry point in the FragmentComponent: fills the injected members of VideoTemplateFragment.
 */
package app.template.bridge;

import com.elvivan.module.common.template.fragment.VideoTemplateFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoTemplateFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoTemplateFragmentInjector {
  void injectMembers(VideoTemplateFragment instance);
}
