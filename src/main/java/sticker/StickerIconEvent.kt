// What a sticker icon does when it is touched.
package sticker

import android.view.MotionEvent
import com.elvivan.module.common.widget.sticker.StickerView

interface StickerIconEvent {
    fun onActionDown(stickerView: StickerView, event: MotionEvent)

    fun onSingleTap(stickerView: StickerView, event: MotionEvent)

    fun onActionUp(stickerView: StickerView, event: MotionEvent)
}
