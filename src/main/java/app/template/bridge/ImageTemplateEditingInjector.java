/*
 * Single-method contract through which a caller injects members into a given
 * ImageTemplateEditingActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity;

import lh.e_2;

@jh.a(topLevelClass = ImageTemplateEditingActivity.class)
@e_2
@vg.e_2(xg.a.class)
public interface ImageTemplateEditingInjector {
    void injectImageTemplateEditingActivity(ImageTemplateEditingActivity target);
}
