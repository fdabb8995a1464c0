/*
 * Declares a single void method that receives an already created PictureFaceListFragment, so any
 * effect lands on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureFaceListFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects PictureFaceListFragment.
@OriginatingElement(topLevelClass = PictureFaceListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PictureFaceListFragmentSubcomponent {
  void injectMembers(PictureFaceListFragment fragment);
}
