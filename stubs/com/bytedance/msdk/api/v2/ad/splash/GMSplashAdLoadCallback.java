// Stand-in for the GroMore ad SDK's splash ad load callback.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError adError);

    void onSplashAdLoadSuccess();

    @Deprecated
    void onAdLoadTimeout();
}
