// Stand-in for the GroMore ad SDK's splash ad: every load reports "no ad" on the main thread, so the splash moves on.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private GMSplashAdListener listener;
    private boolean destroyed;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && callback != null) callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
        });
    }

    /**
     * Nothing is added to the container, and onAdShowFail fires at once on the calling thread,
     * where the GroMore SDK would show the splash inside it.
     */
    public void showAd(ViewGroup container) {
        if (listener != null) listener.onAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
