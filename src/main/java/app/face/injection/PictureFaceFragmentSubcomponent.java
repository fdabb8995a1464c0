/*
 * Declares one void method taking an existing PictureFaceFragment, so its effect can only be state
 * set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureFaceFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects PictureFaceFragment.
@OriginatingElement(topLevelClass = PictureFaceFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PictureFaceFragmentSubcomponent {
  void injectMembers(PictureFaceFragment fragment);
}
