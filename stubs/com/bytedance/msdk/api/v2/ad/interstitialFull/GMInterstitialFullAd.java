// Stand-in for the GroMore ad SDK's interstitial ad: every load reports "no ad", so it is never ready.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private GMInterstitialFullAdListener listener;
    private boolean destroyed;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && callback != null) callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
        });
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * This calls onInterstitialFullShowFail at once on the calling thread and shows nothing, where
     * the GroMore SDK would show the loaded ad.
     */
    public void showAd(Activity activity) {
        if (listener != null) listener.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
