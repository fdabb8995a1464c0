package app.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Shows a skeleton layout in place of the builder's view by inflating it and passing it to a
 * ViewReplacer, and hide() restores the original view. Builder.build() calls show() right away.
 */
class SkeletonScreenImpl(builder: Builder) : SkeletonScreen {
    private var skeletonView //原始View
            : View?
    private var layoutResId //要inflate出来的骨架屏的布局id
            : Int
    private var replacer //
            : ViewReplacer?

    /**
     * 展示骨架屏
     */
    override fun show() {
        // Each call inflates a new instance. A second show() while the skeleton is visible finds
        // skeletonView detached, so inflateSkeleton returns null and nothing changes.
        val view = inflateSkeleton()
        if (view != null) {
            replacer?.replaceWith(view)
        }
    }

    /**
     * inflate骨架屏布局
     * @return
     */
    fun inflateSkeleton(): View? {
        // skeletonView is the original view, so this is its current parent. After hide() it is
        // attached again and show() works once more.
        val child = skeletonView!!.parent

        // 父控件不存在
        if (child == null) {
            return null
        }
        //传入父控件，通过LayoutParams设置宽高等属性
        return LayoutInflater.from(skeletonView?.context)
            .inflate(layoutResId, child as ViewGroup, false)
    }

    /**
     * 隐藏骨架屏
     */
    override fun hide() {
        replacer?.restore()
    }

    /**
     * 骨架屏构造器
     */
    class Builder(mView: View) {
        private val view: View
        /**
         * 0 is not a layout resource, so withLayoutResId must be called before build(), which
         * inflates at once.
         */
        private var layoutResId = 0

        fun getView(): View {
            return view
        }


        fun getLayoutResId(): Int {
            return layoutResId
        }

        /**
         * 给骨架屏设置布局
         * @param skeletonLayoutResID
         * @return
         */
        fun withLayoutResId(@LayoutRes skeletonLayoutResID: Int): Builder {
            layoutResId = skeletonLayoutResID
            return this
        }

        fun setLayoutResId(layoutResId: Int) {
            this.layoutResId = layoutResId
        }

        /**
         * 构建骨架屏对象
         * @return SkeletonScreenImpl
         */
        fun build(): SkeletonScreenImpl {
            val skeletonScreen = SkeletonScreenImpl(this)
            // The returned screen is already showing.
            skeletonScreen.show() // 自动调用
            return skeletonScreen
        }

        /**
         * 初始化
         * @param mView
         */
        init {
            view = mView
        }
    }

    /**
     * 初始化
     * @param builder
     */
    init {
        skeletonView = builder.getView()
        layoutResId = builder.getLayoutResId()
        replacer = ViewReplacer(builder.getView())
    }

    companion object {
        val TAG: String = SkeletonScreenImpl::class.java.name
    }
}
