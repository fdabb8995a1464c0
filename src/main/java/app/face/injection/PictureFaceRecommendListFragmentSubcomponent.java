/*
 * Declares one void method that takes an already created PictureFaceRecommendListFragment and
 * returns nothing, so its effect can only be state set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects PictureFaceRecommendListFragment.
@OriginatingElement(topLevelClass = PictureFaceRecommendListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PictureFaceRecommendListFragmentSubcomponent {
  void injectMembers(PictureFaceRecommendListFragment fragment);
}
