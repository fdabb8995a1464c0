/*
 * Declares one void method that receives an existing PictureSingingListFragment and returns
 * nothing, so its effect lands on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureSingingListFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects PictureSingingListFragment.
@OriginatingElement(topLevelClass = PictureSingingListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PictureSingingListFragmentSubcomponent {
  void injectMembers(PictureSingingListFragment fragment);
}
