/*
 * Makes the RecyclerView scroll itself by 2 px on both axes roughly every 16 ms while polling is
 * on. startPolling posts the shared pollTask, and each run posts it again as long as isPolling and
 * resumePending are both true; stopPolling clears isPolling and removes any pending post. A touch
 * down pauses the loop, and up, cancel or outside restarts it once resumePending has been set.
 */
package com.elvivan.module.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val pollInterval: Long = 16
    private var isPolling = false
    private var resumePending = false
    private var pollTask: PollRunnable? = PollRunnable(this)

    fun startPolling() {
        // Removing the pending callback before posting again keeps exactly one self-reposting loop
        // running.
        if (isPolling) stopPolling()
        isPolling = true
        resumePending = true
        postDelayed(pollTask, pollInterval)
    }

    fun stopPolling() {
        isPolling = false
        resumePending = false
        removeCallbacks(pollTask)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isPolling) {
                    stopPolling()
                    resumePending = true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                if (resumePending) startPolling()
            }
        }
        return super.onTouchEvent(event)
    }

    inner class PollRunnable(view: AutoPollRecyclerView) : Runnable {
        private var viewRef: WeakReference<AutoPollRecyclerView>? = WeakReference(view)

        override fun run() {
            // When get() returns null nothing is posted, so the loop ends.
            viewRef!!.get()?.let { view ->
                if (view.resumePending && view.isPolling) {
                    view.scrollBy(2, 2)
                    view.postDelayed(view.pollTask, pollInterval)
                }
            }
        }
    }
}
