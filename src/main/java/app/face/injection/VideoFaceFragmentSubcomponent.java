/*
 * Declares one void method taking an existing VideoFaceFragment; its only possible result is state
 * set on that fragment.
 */
package app.face.injection;

import com.elvivan.module.common.face.fragment.VideoFaceFragment;

import dagger.hilt.codegen.OriginatingElement;

// Entry point through which the fragment component injects VideoFaceFragment.
@OriginatingElement(topLevelClass = VideoFaceFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VideoFaceFragmentSubcomponent {
  void injectMembers(VideoFaceFragment fragment);
}
