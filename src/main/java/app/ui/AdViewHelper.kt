/*
 * Takes an ad or floating view out of its parent so it can be added elsewhere or disappears.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

object AdViewHelper {

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
