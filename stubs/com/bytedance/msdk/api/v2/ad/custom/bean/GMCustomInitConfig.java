// Stand-in for the GroMore ad SDK's init config handed to a custom ad network adapter (the stand-in hands none out).
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomInitConfig {
    public String getAppId() {
        return null;
    }
}
