/*
 * Handles the answer from the remove-face dialog. On confirm it removes that face from
 * userFaceAdapter and keeps isRemoving true for 500 ms, which blocks start-change clicks for that
 * time.
 */
package com.elvivan.module.common.face.adapter

import android.os.Handler
import android.os.Looper

class MessageClickListener internal constructor(
    private val adapter: ChangeFacePreviewAdapter,
    private val itemPosition: Int,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) return
        adapter.isRemoving = true
        adapter.userFaceAdapter.removeFaceData(itemPosition)
        // 延迟0.5s后重置移除状态
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            adapter.isRemoving = false
        }, 500L)
    }
}
