/*
 * Rounds a view's outline to a rectangle covering its current width and height. The corner radius
 * comes from R.dimen.dp_16, resolved through getDimension3 on the video view passed in. The popup
 * uses it together with clipToOutline.
 */
package com.elvivan.module.common.widget.dialog

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.ui.getDimension
import com.elvivan.module.common.widget.video.VideoView
import me.charity.core.R

class CallShowOutlineProvider(private val videoPlayer: VideoView): ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        view.run {
            outline.setRoundRect(
                0,
                0,
                width,
                height,
                videoPlayer.getDimension(R.dimen.dp_16)
            )
        }
    }
}
