/*
 * Declares one method that takes a ChangeVideoFaceSuccessActivity, with annotations naming that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity;

import jh.a;

@a(topLevelClass = ChangeVideoFaceSuccessActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface ChangeVideoFaceSuccessInjector {
    void injectChangeVideoFaceSuccess(ChangeVideoFaceSuccessActivity t);
}
