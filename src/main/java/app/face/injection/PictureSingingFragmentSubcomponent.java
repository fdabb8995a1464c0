/*
 * Declares a single void method taking an already built PictureSingingFragment, so any effect
 * shows up as state on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureSingingFragment;

import jh.a;

// Entry point through which the fragment component injects PictureSingingFragment.
@a(topLevelClass = PictureSingingFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface PictureSingingFragmentSubcomponent {
  void injectPictureSingingFragment(PictureSingingFragment fragment);
}
