/*
 * Injects members into a given VideoTailorActivity; HiltMvpActivity reaches it by casting V0's
 * result.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.VideoTailorActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoTailorActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface VideoTailorActivityInjector {
    void injectMembers(VideoTailorActivity target);
}
