/*
 * Swaps sourceView inside its parent for another view, keeping the same child index, id and layout
 * params, and later puts sourceView back. The parent and index are captured once, on the first
 * successful resolveParent.
 */
package app.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ViewReplacer(//原始View
    val sourceView: View
) {

    // 要inflate出来的骨架屏的布局id
    private var layoutResId = -1
    //原始View的布局参数
    private var sourceLayoutParams: ViewGroup.LayoutParams? = null
    //父控件
    private var sourceParent: ViewGroup? = null
    //在父控件中所处的位置（从0开始）
    private var sourceIndex = 0
    //原始View的id
    private var sourceId: Int

    // 骨架屏view或者原始View
    var currentView: View? = null
        private set

    /**
     * 初始化
     */
    init {
        currentView = sourceView
        sourceId = sourceView.id
        sourceLayoutParams = sourceView.layoutParams
    }

    /**
     * 解析父控件
     * @return
     */
    fun resolveParent(): Boolean {
        //sourceParent为空才进行查找和赋值
        if (sourceParent != null) {
            // A parent cached once is kept for good. The index is not rescanned, so siblings added
            // or removed later can shift the slot.
            return true
        }
        //原始View的父控件
        val parent = sourceView.parent as ViewGroup?
        sourceParent = parent
        if (parent == null) {
            // sourceParent stays null here, so the next call tries again, for example after the
            // view has been attached.
            return false
        }
        //遍历获取在父控件中所处的位置
        val count = parent.childCount
        for (index in 0 until count) {
            if (sourceView == parent.getChildAt(index)) {
                sourceIndex = index
                break
            }
        }
        return true
    }

    /**
     * 将原始View替换成骨架屏
     * @param layoutId
     */
    fun inflateLayout(layoutId: Int) {
        //要替换的骨架屏的布局id必须不能相同
        if (layoutResId == layoutId) {
            // layoutResId is -1 at the start and again after restore, so the first real layout id
            // always inflates.
            return
        }
        if (resolveParent()) {
            layoutResId = layoutId
            //传入父控件，通过LayoutParams设置宽高等属性
            val skeletonView =
                LayoutInflater.from(sourceView.context)
                    .inflate(layoutResId, sourceParent, false)
            // Passing false to inflate uses the parent only for LayoutParams and leaves the parent
            // unchanged. replaceWith does the insertion.
            replaceWith(skeletonView)
        }
    }

    /**
     * 用骨架屏view替换成原始View
     * @param targetView
     */
    fun replaceWith(targetView: View) {
        //要替换的骨架屏View必须不能相同
        if (currentView === targetView) {
            // An identity comparison, so a different view instance of the same layout still
            // replaces the current one.
            return
        }
        //如果该骨架屏View已有父控件则要先移除
        targetView.parent?.let {
            (it as ViewGroup).removeView(targetView)
        }
        if (resolveParent()) {
            inflatedView = targetView
            sourceParent?.removeView(currentView)
            // Giving the placeholder sourceView's id means lookups by that id find whichever view
            // is attached.
            inflatedView?.id = sourceId
            sourceParent?.addView(inflatedView, sourceIndex, sourceLayoutParams)
            currentView = inflatedView
        }
    }

    /**
     * 恢复成原始View
     */
    fun restore() {
        // Does nothing when no replacement was ever made, because sourceParent is then still null.
        if (sourceParent != null) {
            sourceParent?.removeView(currentView)
            sourceParent?.addView(sourceView, sourceIndex, sourceLayoutParams)
            currentView = sourceView
            inflatedView = null
            layoutResId = -1
        }
    }

    //骨架屏View
    var inflatedView: View? = null
        private set

    companion object {
        val TAG: String = ViewReplacer::class.java.name
    }
}
