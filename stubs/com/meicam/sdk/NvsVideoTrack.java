// Stand-in for the Meicam video editing SDK's video track: clips laid end to end.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoTrack {
    final List<NvsVideoClip> clips = new ArrayList<>();

    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        long start = getDuration();
        // Any path gives a clip; the real track returns null for an unusable file.
        NvsVideoClip clip = new NvsVideoClip(filePath, start, start + Math.max(0, trimOut - trimIn));
        clips.add(clip);
        return clip;
    }

    public NvsVideoClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? clips.get(index) : null;
    }

    public int getClipCount() {
        return clips.size();
    }

    long getDuration() {
        return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).outPoint;
    }
}
