/*
 * Declares one void method that takes an already built PictureSingingRecommendListFragment, so
 * whatever it supplies shows up only as state set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment;

import jh.a;

// Entry point through which the fragment component injects PictureSingingRecommendListFragment.
@a(topLevelClass = PictureSingingRecommendListFragment.class)
@lh.e_2
@vg.e_2(xg.c_2.class)
public interface PictureSingingRecommendListFragmentSubcomponent {
  void injectPictureSingingRecommendListFragment(PictureSingingRecommendListFragment fragment);
}
