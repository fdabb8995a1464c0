/*
 * Declares the injection entry point whose inject call supplies a ChangeFaceFragment's
 * dependencies.
 */
package face.injection;

import com.bralevex.action.face.ChangeFaceFragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ChangeFaceFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ChangeFaceFragmentSubcomponent {
    void injectMembers(ChangeFaceFragment fragment);
}
