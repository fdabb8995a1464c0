/*
 * Declares one method taking a SetWallPagerPayActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.SetWallPagerPayActivity;

import jh.a;

@a(topLevelClass = SetWallPagerPayActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface SetWallPagerPayInjector {
    void injectSetWallPagerPay(SetWallPagerPayActivity t);
}
