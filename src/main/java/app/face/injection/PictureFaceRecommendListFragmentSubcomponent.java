/*
 * Declares one void method that takes an already created PictureFaceRecommendListFragment and
 * returns nothing, so its effect can only be state set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment;

import jh.a;

// Entry point through which the fragment component injects PictureFaceRecommendListFragment.
@a(topLevelClass = PictureFaceRecommendListFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface PictureFaceRecommendListFragmentSubcomponent {
  void injectPictureFaceRecommendListFragment(PictureFaceRecommendListFragment fragment);
}
