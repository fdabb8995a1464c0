/*
 * Declares a single void method taking an already built PictureSingingFragment, so any effect
 * shows up as state on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.PictureSingingFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects PictureSingingFragment.
@OriginatingElement(topLevelClass = PictureSingingFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PictureSingingFragmentSubcomponent {
  void injectMembers(PictureSingingFragment fragment);
}
