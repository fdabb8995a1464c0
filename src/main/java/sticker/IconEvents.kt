// The sticker view's own icon actions: copy, delete, mirror and zoom (the view follows the finger while zoom is held).
package sticker

import android.view.MotionEvent
import com.elvivan.module.common.widget.sticker.StickerView

open class TapIconEvent(private val action: (StickerView) -> Unit) : StickerIconEvent {
    override fun onActionDown(stickerView: StickerView, event: MotionEvent) {}

    override fun onSingleTap(stickerView: StickerView, event: MotionEvent) = action(stickerView)

    override fun onActionUp(stickerView: StickerView, event: MotionEvent) {}
}

class AddIconEvent : TapIconEvent({ it.copyCurrentSticker() })

class DeleteIconEvent : TapIconEvent({ it.removeCurrentSticker() })

class FlipIconEvent : TapIconEvent({ it.flipCurrentSticker() })

class ZoomIconEvent : TapIconEvent({})
