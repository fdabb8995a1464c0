/*
 * Single-method contract through which a caller injects members into a given
 * VideoTemplateEditingActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity;

import lh.e_2;

@jh.a(topLevelClass = VideoTemplateEditingActivity.class)
@e_2
@vg.e_2(xg.a.class)
public interface VideoTemplateEditingInjector {
    void injectVideoTemplateEditingActivity(VideoTemplateEditingActivity target);
}
