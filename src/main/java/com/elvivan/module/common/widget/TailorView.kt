// The trim strip: a thumbnail strip as long as the clip, under a window as wide as the strip that marks the kept span.
package com.elvivan.module.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elvivan.module.common.bean.TailorClipBean
import com.elvivan.module.common.databinding.ViewVideoTailorBinding

class TailorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewVideoTailorBinding.inflate(LayoutInflater.from(context), this, true)
    private val content = View(context)
    private var clip: TailorClipBean? = null

    init {
        binding.tailorViewSequence.addView(content, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.tailorViewSequence.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> sizeContent() }
    }

    fun setOnScrollListener(listener: MultiThumbnailSequenceView2.ScrollListener) {
        binding.tailorViewSequence.setScrollListener(listener)
    }

    /** The strip spans trimIn..trimOut of the file; the window spans duration. */
    fun setTailorClip(clip: TailorClipBean) {
        this.clip = clip
        sizeContent()
    }

    /** 1 shows the play position marker, any other state hides it. */
    fun setState(state: Int) {
        binding.tailorViewScroller.visibility = if (state == 1) View.VISIBLE else View.INVISIBLE
    }

    fun scrollToOffset(offset: Int) {
        binding.tailorViewSequence.scrollTo(offset, 0)
    }

    /** The window's width over the kept duration; 0 before layout. */
    fun getPixelPerMicrosecond(): Double {
        val duration = clip?.duration ?: 0L
        return if (duration <= 0) 0.0 else binding.tailorViewSequence.width.toDouble() / duration
    }

    /** Moves the marker to timestamp within the window that starts at windowStart. */
    fun updatePlayPosition(timestamp: Long, flag: Int, windowStart: Long) {
        val x = ((timestamp - windowStart) * getPixelPerMicrosecond()).toFloat()
        binding.tailorViewScroller.translationX = x.coerceIn(0f, binding.tailorViewSequence.width.toFloat())
    }

    private fun sizeContent() {
        val c = clip ?: return
        val width = ((c.trimOut - c.trimIn) * getPixelPerMicrosecond()).toInt()
        if (content.layoutParams.width != width) {
            content.layoutParams = content.layoutParams.apply { this.width = width }
        }
    }
}
