// Stand-in for the Meicam video editing SDK's media file info (duration in microseconds).
package com.meicam.sdk;

public class NvsAVFileInfo {
    private final long duration;

    NvsAVFileInfo(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
