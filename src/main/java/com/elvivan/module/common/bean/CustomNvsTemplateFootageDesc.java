// A template footage descriptor with the timeline index path of its clips.
package com.elvivan.module.common.bean;

import com.meicam.sdk.NvsAssetPackageManager.NvsTemplateFootageDesc;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the SDK descriptor so it can be used where an NvsTemplateFootageDesc is expected, and
 * adds the index path lists.
 */
public class CustomNvsTemplateFootageDesc extends NvsTemplateFootageDesc {
    public List<Integer> clipIndexInTimelineList = new ArrayList<>();
    public List<Integer> clipTrackIndexInTimelineList = new ArrayList<>();

    /**
     * Shallow copy of five fields. correspondingClipInfos and timelineClipFootages stay the same
     * list objects as in desc, so changes to those lists affect both.
     */
    public void setNvsTemplateFootageDesc(NvsTemplateFootageDesc desc) {
        id = desc.id;
        type = desc.type;
        canReplace = desc.canReplace;
        correspondingClipInfos = desc.correspondingClipInfos;
        timelineClipFootages = desc.timelineClipFootages;
    }

    public void addClipIndexInTimeline(int index) {
        // Copies before appending, so a list handed out earlier is not changed. Example: a caller
        // holds [2] and addClipIndexInTimeline(5) runs; the field becomes [2, 5] while the held
        // list is still [2].
        clipIndexInTimelineList = new ArrayList<>(clipIndexInTimelineList);
        clipIndexInTimelineList.add(index);
    }

    public void addClipTrackIndexInTimeline(int index) {
        clipTrackIndexInTimelineList = new ArrayList<>(clipTrackIndexInTimelineList);
        clipTrackIndexInTimelineList.add(index);
    }
}
