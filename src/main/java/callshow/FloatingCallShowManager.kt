/*
 * Holds the one incoming-call overlay for the call-show services: PhoneListenerService attaches it
 * with its context and call listener, then shows it on ringing, fills in the caller, and dismisses
 * it when the call is answered or ends.
 */
package callshow

import android.content.Context
import com.elvivan.module.common.widget.call.FloatingCallShow

class FloatingCallShowManager private constructor() {
    private var callShow: FloatingCallShow? = null

    fun attach(context: Context, listener: FloatingCallShow.OnCallListener) {
        callShow?.hide()
        callShow = FloatingCallShow(context).apply { setOnCallListener(listener) }
    }

    fun setCallerInfo(name: String?, number: String?) {
        callShow?.setCallerInfo(name, number)
    }

    fun show() {
        callShow?.show()
    }

    fun dismiss() {
        callShow?.hide()
    }

    companion object {
        private val instance = FloatingCallShowManager()

        @JvmStatic
        fun getInstance(): FloatingCallShowManager = instance
    }
}
