/*
 * Declares one method that takes a SaveVideoFaceSuccessActivity, with annotations naming that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity;

import jh.a;

@a(topLevelClass = SaveVideoFaceSuccessActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface SaveVideoFaceSuccessInjector {
    void injectSaveVideoFaceSuccess(SaveVideoFaceSuccessActivity t);
}
