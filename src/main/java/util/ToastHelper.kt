/*
 * The app's one toast helper: shows a short android Toast on the main thread with the application
 * context. String.toast() and String.showToast() show the string itself.
 */
package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastHelper {

    @JvmStatic
    fun show(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).post { Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showShort(message: CharSequence?) = show(message)

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun showMessage(message: CharSequence?) = show(message)
}

fun String.toast() = ToastHelper.show(this)

fun String.showToast() = ToastHelper.show(this)
