// Stand-in for the Meicam video editing SDK's timeline: video tracks of clips, with the playhead position.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {
    final List<NvsVideoTrack> tracks = new ArrayList<>();
    final List<NvsTimelineVideoFx> videoFxs = new ArrayList<>();
    private final NvsVideoResolution videoRes;
    long position;

    NvsTimeline(NvsVideoResolution videoRes) {
        this.videoRes = videoRes;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    public long getDuration() {
        long duration = 0;
        for (NvsVideoTrack track : tracks) duration = Math.max(duration, track.getDuration());
        return duration;
    }

    public int videoTrackCount() {
        return tracks.size();
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack();
        tracks.add(track);
        return track;
    }

    public NvsVideoTrack getVideoTrackByIndex(int index) {
        return index >= 0 && index < tracks.size() ? tracks.get(index) : null;
    }

    public boolean removeVideoTrack(int index) {
        if (index < 0 || index >= tracks.size()) return false;
        tracks.remove(index);
        return true;
    }

    /** Nothing is rendered by the stand-in, so only the effects on the timeline are kept, not their renderers. */
    public NvsTimelineVideoFx addCustomTimelineVideoFx(long inPoint, long duration, NvsCustomVideoFx.Renderer renderer) {
        NvsTimelineVideoFx fx = new NvsTimelineVideoFx();
        videoFxs.add(fx);
        return fx;
    }

    public void removeTimelineVideoFx(NvsTimelineVideoFx fx) {
        videoFxs.remove(fx);
    }
}
