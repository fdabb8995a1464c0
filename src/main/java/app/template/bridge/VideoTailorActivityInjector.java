/*
 * Injects members into a given VideoTailorActivity; HiltMvpActivity reaches it by casting V0's
 * result.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.VideoTailorActivity;

import lh.e_2;

@jh.a(topLevelClass = VideoTailorActivity.class)
@e_2
@vg.e_2(xg.a.class)
public interface VideoTailorActivityInjector {
    void injectVideoTailorActivity(VideoTailorActivity target);
}
