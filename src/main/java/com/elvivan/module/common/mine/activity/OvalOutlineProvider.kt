/*
 * Supplies an oval outline that fills the view's full bounds; with clipToOutline, a square view is
 * clipped to a circle.
 */
package com.elvivan.module.common.mine.activity

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class OvalOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
