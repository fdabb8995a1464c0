/*
 * Single-method contract through which a caller injects members into a given
 * VideoTemplateEditingActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoTemplateEditingActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface VideoTemplateEditingInjector {
    void injectMembers(VideoTemplateEditingActivity target);
}
