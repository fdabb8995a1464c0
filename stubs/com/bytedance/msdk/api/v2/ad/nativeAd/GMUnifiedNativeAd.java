// Stand-in for the GroMore ad SDK's feed ad loader: every load reports "no ad" on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && callback != null) callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
