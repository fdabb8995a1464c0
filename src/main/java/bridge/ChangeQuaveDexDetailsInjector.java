/*
 * Declares one method taking a ChangeQuaveDexDetailsActivity, with annotations that name that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity;

import jh.a;

@a(topLevelClass = ChangeQuaveDexDetailsActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface ChangeQuaveDexDetailsInjector {
    void inject(ChangeQuaveDexDetailsActivity t);
}
