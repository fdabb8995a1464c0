/*
 * Declares one void method taking an existing PictureFaceFragment, so its effect can only be state
 * set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureFaceFragment;

import jh.a;

// Entry point through which the fragment component injects PictureFaceFragment.
@a(topLevelClass = PictureFaceFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface PictureFaceFragmentSubcomponent {
  void injectPictureFaceFragment(PictureFaceFragment fragment);
}
