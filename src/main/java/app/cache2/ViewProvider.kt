/*
 * A single accessor that may return no View.
 */
package app.cache2

import android.view.View

interface ViewProvider {
    fun getView(): View?;
}
