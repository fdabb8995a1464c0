/*
 * Takes an ad or floating view out of its parent so it can be added elsewhere or disappears, and
 * hands a loaded feed ad to the list row that asked for it.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.BaseQuickAdapter

object AdViewHelper {

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Attaches the ad to the row it was requested for, wherever a refresh or a new page has moved
     * it, and redraws that row. A row that is no longer in the list gets nothing, and the ad is
     * released.
     */
    fun <T : Any> placeAd(adapter: BaseQuickAdapter<T, *>, row: T, ad: GMNativeAd, attach: (T) -> Unit) {
        val index = adapter.data.indexOfFirst { it === row }
        if (index < 0) {
            ad.destroy()
            return
        }
        attach(row)
        adapter.notifyItemChanged(index)
    }
}
