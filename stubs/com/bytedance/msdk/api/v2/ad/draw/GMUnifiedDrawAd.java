// Stand-in for the GroMore ad SDK's draw ad loader: every load reports "no ad" on the main thread.
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

public class GMUnifiedDrawAd {
    private boolean destroyed;

    public GMUnifiedDrawAd(Context context, String adUnitId) {
    }

    public void loadAd(GMAdSlotDraw slot, GMDrawAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && callback != null) callback.onAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
