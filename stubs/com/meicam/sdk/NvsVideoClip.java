// Stand-in for the Meicam video editing SDK's video clip.
package com.meicam.sdk;

public class NvsVideoClip extends NvsClip {
    NvsVideoClip(String filePath, long inPoint, long outPoint) {
        super(filePath, inPoint, outPoint);
    }

    /** Attachments come from template packages, which the stand-in can't install. */
    public String getTemplateAttachment(String key) {
        return null;
    }

    public NvsVideoFx insertRawBuiltinFx(String name, long inPoint, long duration, long priority) {
        return new NvsVideoFx();
    }
}
