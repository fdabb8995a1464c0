/*
 * Entry points for skeleton-screen builders. forView's builder shows the skeleton as soon as
 * build() is called.
 */
package app.skeleton

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object SkeletonFactory {
    /**
     * 通过View创建骨架屏
     * @param view
     * @return SkeletonScreenImpl.Builder
     */
    fun forView(view: View): SkeletonScreenImpl.Builder {
        // The view must be attached to a parent when build() runs, or show() does nothing.
        return SkeletonScreenImpl.Builder(view)
    }

    /**
     * 通过RecyclerView创建骨架屏
     * @param recyclerView
     * @return RecyclerSkeletonScreen.Builder
     */
    fun forRecyclerView(recyclerView: RecyclerView): RecyclerSkeletonScreen.Builder {
        return RecyclerSkeletonScreen.Builder(recyclerView)
    }
}
