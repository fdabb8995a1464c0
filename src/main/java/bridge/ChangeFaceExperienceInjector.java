/*
 * Declares one method that takes a ChangeFaceExperienceActivity, with annotations naming that
 * activity as topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity;

import jh.a;

@a(topLevelClass = ChangeFaceExperienceActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface ChangeFaceExperienceInjector {
    void injectChangeFaceExperience(ChangeFaceExperienceActivity t);
}
