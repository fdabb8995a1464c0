/*
 * Declares a single void method that receives an already created PictureFaceListFragment, so any
 * effect lands on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureFaceListFragment;

import jh.a;

// Entry point through which the fragment component injects PictureFaceListFragment.
@a(topLevelClass = PictureFaceListFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface PictureFaceListFragmentSubcomponent {
  void injectPictureFaceListFragment(PictureFaceListFragment fragment);
}
