/*
 * Pushes a view down by the status bar height, plus an optional offset, by rewriting its margin
 * layout params.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar

object StatusBarMarginHelper {
    @JvmStatic
    fun applyStatusBarMargin(context: Context, view: View) {
        setTopMarginWithOffset(context, view, 0)
    }

    @JvmStatic
    fun setTopMarginWithOffset(context: Context, view: View, offset: Int) {
        // The cast throws unless the view's params are MarginLayoutParams, and the left, right and
        // bottom margins are reset to 0.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(context) + offset, 0, 0)
    }
}
