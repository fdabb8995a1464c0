// Stand-in for the Meicam video editing SDK's custom video effect; the stand-in never calls a renderer.
package com.meicam.sdk;

public class NvsCustomVideoFx {
    public interface Renderer {
    }
}
