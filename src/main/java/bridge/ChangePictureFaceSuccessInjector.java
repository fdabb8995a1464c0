/*
 * Declares a single method that takes a ChangePictureFaceSuccessActivity, with annotations naming
 * that activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity;

import jh.a;

@a(topLevelClass = ChangePictureFaceSuccessActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface ChangePictureFaceSuccessInjector {
    void injectChangePictureFaceSuccess(ChangePictureFaceSuccessActivity t);
}
