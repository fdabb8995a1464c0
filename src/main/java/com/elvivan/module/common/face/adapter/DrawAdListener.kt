/*
 * Implements the draw-ad express listener with empty bodies, so render results, shows and clicks
 * are received and ignored.
 */
package com.elvivan.module.common.face.adapter

import android.view.View
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener

class drawListener : GMDrawExpressAdListener {
    override fun onRenderSuccess(width: Float, height: Float) {

    }

    override fun onRenderFail(view: View, message: String, code: Int) {

    }

    override fun onAdShow() {

    }

    override fun onAdClick() {

    }
}
