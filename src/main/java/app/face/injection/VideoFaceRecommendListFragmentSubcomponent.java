/*
 * Declares one void method that receives an existing VideoFaceRecommendListFragment; with no
 * return value, any effect is state set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects VideoFaceRecommendListFragment.
@OriginatingElement(topLevelClass = VideoFaceRecommendListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VideoFaceRecommendListFragmentSubcomponent {
  void injectMembers(VideoFaceRecommendListFragment fragment);
}
