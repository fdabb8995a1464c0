/*
 * Declares one void method taking an existing VideoFaceFragment; its only possible result is state
 * set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.VideoFaceFragment;

import jh.a;

// Entry point through which the fragment component injects VideoFaceFragment.
@a(topLevelClass = VideoFaceFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface VideoFaceFragmentSubcomponent {
  void injectVideoFaceFragment(VideoFaceFragment fragment);
}
