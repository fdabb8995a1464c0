/*
 * Single-method contract through which a caller injects members into a given
 * VideoTemplatePreviewActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity;

import lh.e_2;

@jh.a(topLevelClass = VideoTemplatePreviewActivity.class)
@e_2
@vg.e_2(xg.a.class)
public interface VideoTemplatePreviewInjector {
    void injectVideoTemplatePreviewActivity(VideoTemplatePreviewActivity target);
}
