/*
 * Declares a single void method that receives an existing VideoFaceListFragment, so any effect
 * shows only as state on it.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.VideoFaceListFragment;

import jh.a;

// Entry point through which the fragment component injects VideoFaceListFragment.
@a(topLevelClass = VideoFaceListFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface VideoFaceListFragmentSubcomponent {
  void injectVideoFaceListFragment(VideoFaceListFragment fragment);
}
