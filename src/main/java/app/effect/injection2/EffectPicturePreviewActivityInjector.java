/*
 * Declares injectMembers for EffectPicturePreviewActivity, which works on an activity the caller
 * already created rather than building one.
 */
package app.effect.injection2;

import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity;

import jh.a;

@a(
        topLevelClass = EffectPicturePreviewActivity.class
)
@lh.e_2
@vg.e_2(xg.a.class)
public interface EffectPicturePreviewActivityInjector {
  void injectMembers(EffectPicturePreviewActivity activity);
}
