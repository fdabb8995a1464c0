/*
 * Declares a single void method that receives an existing VideoFaceListFragment, so any effect
 * shows only as state on it.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.VideoFaceListFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects VideoFaceListFragment.
@OriginatingElement(topLevelClass = VideoFaceListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VideoFaceListFragmentSubcomponent {
  void injectMembers(VideoFaceListFragment fragment);
}
