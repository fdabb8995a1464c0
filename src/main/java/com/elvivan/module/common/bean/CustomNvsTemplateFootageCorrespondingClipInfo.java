// A template clip slot read from the SDK's clip info, with its timeline index path.
package com.elvivan.module.common.bean;

import com.meicam.sdk.NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Every getter except the two list getters reads through the wrapped SDK info. So
 * setNvsTemplateFootageCorrespondingClipInfo must be called first; otherwise those getters throw a
 * NullPointerException.
 */
public class CustomNvsTemplateFootageCorrespondingClipInfo {
    public NvsTemplateFootageCorrespondingClipInfo nvsTemplateFootageCorrespondingClipInfo;
    /**
     * Both index lists start empty rather than null. Callers fill them to record the clip's index
     * path in the timeline.
     */
    public List<Integer> clipIndexInTimelineList = new ArrayList<>();
    public List<Integer> clipTrackIndexInTimelineList = new ArrayList<>();
    /**
     * canReplace and realInPoint are this class's own fields. They are not copied from the wrapped
     * info, so they have to be set separately.
     */
    public boolean canReplace;
    public long realInPoint;

    /**
     * Stores the reference without copying it, so later changes to that SDK object show through
     * every getter.
     */
    public void setNvsTemplateFootageCorrespondingClipInfo(NvsTemplateFootageCorrespondingClipInfo info) {
        nvsTemplateFootageCorrespondingClipInfo = info;
    }

    public List<Integer> getClipIndexInTimelineList() {
        return clipIndexInTimelineList;
    }

    public List<Integer> getClipTrackIndexInTimelineList() {
        return clipTrackIndexInTimelineList;
    }

    /**
     * Each of these getters returns the matching field of the wrapped info, read at call time.
     */
    public long getInpoint() {
        return nvsTemplateFootageCorrespondingClipInfo.inpoint;
    }

    public long getOutpoint() {
        return nvsTemplateFootageCorrespondingClipInfo.outpoint;
    }

    public long getTrimIn() {
        return nvsTemplateFootageCorrespondingClipInfo.trimIn;
    }

    public long getTrimOut() {
        return nvsTemplateFootageCorrespondingClipInfo.trimOut;
    }

    public boolean getNeedReverse() {
        return nvsTemplateFootageCorrespondingClipInfo.needReverse;
    }

    public int getTrackIndex() {
        return nvsTemplateFootageCorrespondingClipInfo.trackIndex;
    }

    public int getClipIndex() {
        return nvsTemplateFootageCorrespondingClipInfo.clipIndex;
    }
}
