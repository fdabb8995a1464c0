// Stand-in for the GroMore ad SDK's draw ad render/show listener.
package com.bytedance.msdk.api.v2.ad.draw;

import android.view.View;

public interface GMDrawExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
