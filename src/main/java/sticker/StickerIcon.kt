// An icon drawn at one corner of the selected sticker (0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom, 4 top centre).
package sticker

import android.graphics.drawable.Drawable

class StickerIcon(val drawable: Drawable, val gravity: Int) {
    var event: StickerIconEvent? = null
        private set
    var x = 0f
    var y = 0f

    fun setIconEvent(event: StickerIconEvent) {
        this.event = event
    }
}
