/*
 * Declares one void method that receives an existing VideoFaceRecommendListFragment; with no
 * return value, any effect is state set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment;

import jh.a;

// Entry point through which the fragment component injects VideoFaceRecommendListFragment.
@a(topLevelClass = VideoFaceRecommendListFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface VideoFaceRecommendListFragmentSubcomponent {
  void injectVideoFaceRecommendListFragment(VideoFaceRecommendListFragment fragment);
}
