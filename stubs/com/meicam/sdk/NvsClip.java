// Stand-in for the Meicam video editing SDK's clip: a source file placed on a track (times in microseconds).
package com.meicam.sdk;

public class NvsClip {
    String filePath;
    final long inPoint;
    final long outPoint;

    NvsClip(String filePath, long inPoint, long outPoint) {
        this.filePath = filePath;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getInPoint() {
        return inPoint;
    }

    /** A compound clip's own timeline; the stand-in only makes plain clips. */
    public NvsTimeline getInternalTimeline() {
        return null;
    }

    public boolean changeFilePath(String filePath) {
        if (filePath == null) return false;
        this.filePath = filePath;
        return true;
    }

    public void setVolumeGain(float left, float right) {
    }

    public boolean removeAllFx() {
        return true;
    }
}
