// Stand-in for the GroMore ad SDK's loaded draw (full-screen feed) ad; the stand-in never loads one.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMDrawAd {
    View getExpressView();

    void render();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setDrawAdListener(GMDrawExpressAdListener listener);

    void onPause();

    void resume();

    void destroy();
}
