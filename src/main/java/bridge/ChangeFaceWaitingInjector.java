/*
 * Declares one method taking a ChangeFaceWaitingActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeFaceWaitingActivity;

import jh.a;

@a(topLevelClass = ChangeFaceWaitingActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface ChangeFaceWaitingInjector {
    void injectChangeFaceWaiting(ChangeFaceWaitingActivity t);
}
