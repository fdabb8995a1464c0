// Stand-in for the Meicam video editing SDK's audio resolution of a timeline.
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
