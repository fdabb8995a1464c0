/*
 * The app's one toast helper: hands the text to the toast library (Toaster, set up by the
 * application). String.toast() and String.showToast() show the string itself.
 */
package util

import com.hjq.toast.Toaster

object ToastHelper {

    @JvmStatic
    fun show(message: CharSequence?) = Toaster.show(message)

    @JvmStatic
    fun showShort(message: CharSequence?) = show(message)

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun showMessage(message: CharSequence?) = show(message)
}

fun String.toast() = ToastHelper.show(this)

fun String.showToast() = ToastHelper.show(this)
