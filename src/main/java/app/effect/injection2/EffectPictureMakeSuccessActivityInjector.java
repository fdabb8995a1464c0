/*
 * Declares the member-injection entry point for EffectPictureMakeSuccessActivity: injectMembers
 * receives an activity that already exists and returns nothing.
 */
package app.effect.injection2;

import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity;

import jh.a;

@a(
        topLevelClass = EffectPictureMakeSuccessActivity.class
)
@lh.e_2
@vg.e_2(xg.a.class)
public interface EffectPictureMakeSuccessActivityInjector {
  void injectMembers(EffectPictureMakeSuccessActivity activity);
}
