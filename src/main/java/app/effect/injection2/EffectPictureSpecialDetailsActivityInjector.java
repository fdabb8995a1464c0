/*
 * Declares the injectMembers entry for EffectPictureSpecialDetailsActivity, the type whose fields
 * EffectPictureSpecialDetailsActivity_MembersInjector assigns.
 */
package app.effect.injection2;

import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity;

import jh.a;

@a(
        topLevelClass = EffectPictureSpecialDetailsActivity.class
)
@lh.e_2
@vg.e_2(xg.a.class)
public interface EffectPictureSpecialDetailsActivityInjector {
  void injectMembers(EffectPictureSpecialDetailsActivity activity);
}
