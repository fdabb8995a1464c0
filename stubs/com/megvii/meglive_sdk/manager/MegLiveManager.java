// Stand-in for the Megvii liveness SDK: no detector, so preparation and detection report failure.
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    private static final int CODE_NOT_AVAILABLE = 4200;
    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private String token = "";

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String token, String language, String host, String modelPath, PreCallback callback) {
        this.token = token == null ? "" : token;
        // Both callbacks run before this call returns, whereas the SDK calls onPreFinish later,
        // once preparation ends.
        callback.onPreStart();
        callback.onPreFinish(this.token, CODE_NOT_AVAILABLE, "liveness detection not available");
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(DetectCallback callback) {
        callback.onDetectFinish(token, CODE_NOT_AVAILABLE, "liveness detection not available", null);
    }
}
