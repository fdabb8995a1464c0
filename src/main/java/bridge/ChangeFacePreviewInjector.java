/*
 * Declares one method taking a ChangeFacePreviewActivity, annotated to name that activity as
 * topLevelClass.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity;

import jh.a;

@a(topLevelClass = ChangeFacePreviewActivity.class)
@lh.e_2
@vg.e_2(xg.a.class)
public interface ChangeFacePreviewInjector {
    void injectChangeFacePreview(ChangeFacePreviewActivity t);
}
