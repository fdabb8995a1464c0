// Stand-in for the GroMore ad SDK's rewarded video: every load reports "no ad", it is never ready and grants nothing.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private GMRewardedAdListener listener;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && callback != null) callback.onRewardVideoLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
        });
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (listener != null) listener.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
    }

    /** eCPM of the shown ad; none is ever shown. */
    public Object getShowEcpm() {
        return null;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
