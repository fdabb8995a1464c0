/*
 * Declares one method taking a SetCallShowPayActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.SetCallShowPayActivity;

import jh.a;

@a(topLevelClass = SetCallShowPayActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface SetCallShowPayInjector {
    void injectSetCallShowPay(SetCallShowPayActivity t);
}
