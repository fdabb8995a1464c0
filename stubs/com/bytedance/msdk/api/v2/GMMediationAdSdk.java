// Stand-in for the GroMore ad SDK's entry point: its (empty) config counts as loaded, so managers load at once.
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
