/*
 * Declares one void method that takes an already built PictureSingingRecommendListFragment, so
 * whatever it supplies shows up only as state set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects PictureSingingRecommendListFragment.
@OriginatingElement(topLevelClass = PictureSingingRecommendListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PictureSingingRecommendListFragmentSubcomponent {
  void injectMembers(PictureSingingRecommendListFragment fragment);
}
