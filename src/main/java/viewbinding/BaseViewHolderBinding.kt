/*
 * Creates a ViewBinding for a holder's itemView with the given bind function once, caches it in
 * the view's tag, and returns the cached binding on later calls.
 */
package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.R

fun <VB : ViewBinding> BaseViewHolder.getBinding(
    bind: (View) -> VB,
): VB {
    var vb = itemView.getTag(R.id.tag_view_binding) as? ViewBinding
    if (vb == null) {
        vb = bind(itemView)
        itemView.setTag(R.id.tag_view_binding, vb)
    }
    // The cast is unchecked, so if a binding of another type was cached first for this itemView,
    // the failure shows up where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return vb as VB
}
