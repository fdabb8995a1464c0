/*
 * Declares the injection entry point whose inject call supplies a ChangeFaceFragment's
 * dependencies.
 */
package face.injection;

import com.bralevex.action.face.ChangeFaceFragment;

import lh.e_2;

import xg.c_2;

@jh.a(topLevelClass = ChangeFaceFragment.class)
@e_2
@vg.e_2(c_2.class)
public interface ChangeFaceFragmentSubcomponent {
    void inject(ChangeFaceFragment fragment);
}
