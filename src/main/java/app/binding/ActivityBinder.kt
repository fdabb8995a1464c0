/*
 * Activity view-binding delegate contract: bindToActivity runs as an Activity extension, and
 * getBinding exposes the VB binding.
 */
package app.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding

/**
 * Class：ViewBinding委托
 */
interface ActivityBinder<VB :ViewBinding> {
    fun getBinding(): VB
    fun Activity.bindToActivity()
}
