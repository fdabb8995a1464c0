/*
 * Single-method contract through which a caller injects members into a given
 * ImageTemplateEditingActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ImageTemplateEditingActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ImageTemplateEditingInjector {
    void injectMembers(ImageTemplateEditingActivity target);
}
