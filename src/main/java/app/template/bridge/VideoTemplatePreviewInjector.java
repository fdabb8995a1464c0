/*
 * Single-method contract through which a caller injects members into a given
 * VideoTemplatePreviewActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoTemplatePreviewActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface VideoTemplatePreviewInjector {
    void injectMembers(VideoTemplatePreviewActivity target);
}
