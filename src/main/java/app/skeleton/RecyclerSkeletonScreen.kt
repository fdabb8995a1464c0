// Shows a SkeletonAdapter's placeholder rows in a RecyclerView in place of its adapter; hide() puts the adapter back.
package app.skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import me.charity.core.frame.skeleton.SkeletonAdapter

class RecyclerSkeletonScreen(builder: Builder) : SkeletonScreen {
    private val recyclerView = builder.recyclerView
    /**
     * The adapter is captured when the screen is constructed, so it must be set on the
     * RecyclerView before build(). hide() restores this captured adapter, even if another one was
     * set later.
     */
    private val actualAdapter = recyclerView.adapter
    private val skeletonAdapter = SkeletonAdapter().apply {
        setItemCount(builder.count)
        setLayoutId(builder.layoutResId)
    }

    override fun show() {
        recyclerView.adapter = skeletonAdapter
    }

    override fun hide() {
        recyclerView.adapter = actualAdapter
    }

    class Builder(val recyclerView: RecyclerView) {
        /**
         * The layout id stays 0 unless withLayoutResId is called. count defaults to 10 rows, and
         * the Builder has no setter for it.
         */
        var layoutResId = 0
        var count = 10

        fun withLayoutResId(@LayoutRes layoutResId: Int): Builder = apply { this.layoutResId = layoutResId }

        /**
         * build() shows the skeleton at once, so the caller only needs hide() to bring the list
         * back.
         */
        fun build(): RecyclerSkeletonScreen = RecyclerSkeletonScreen(this).also { it.show() }
    }
}
