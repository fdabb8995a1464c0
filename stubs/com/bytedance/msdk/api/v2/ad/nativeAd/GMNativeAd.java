// Stand-in for the GroMore ad SDK's loaded feed (native express) ad; the stand-in never loads one.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMNativeAd {
    View getExpressView();

    void render();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void destroy();
}
