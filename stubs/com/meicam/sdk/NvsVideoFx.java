// Stand-in for the Meicam video editing SDK's video effect; nothing is rendered, so its parameters have no effect.
package com.meicam.sdk;

public class NvsVideoFx {
    public void setStringVal(String name, String value) {
    }

    public void setBooleanVal(String name, boolean value) {
    }
}
