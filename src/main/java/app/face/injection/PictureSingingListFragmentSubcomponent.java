/*
 * Declares one void method that receives an existing PictureSingingListFragment and returns
 * nothing, so its effect lands on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureSingingListFragment;

import jh.a;

// Entry point through which the fragment component injects PictureSingingListFragment.
@a(topLevelClass = PictureSingingListFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface PictureSingingListFragmentSubcomponent {
  void injectPictureSingingListFragment(PictureSingingListFragment fragment);
}
