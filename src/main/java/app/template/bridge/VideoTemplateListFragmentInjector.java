/*
 * Hilt entry point in the FragmentComponent: fills the injected members of VideoTemplateListFragment.
 */
package app.template.bridge;

import com.elvivan.module.common.template.fragment.VideoTemplateListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoTemplateListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoTemplateListFragmentInjector {
  void injectMembers(VideoTemplateListFragment instance);
}
