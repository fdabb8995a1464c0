/*
 * Starts an activity for a result and hands its result code and data to the caller's callback.
 * The activity and fragment bases create one while they are being created, so its result
 * launcher is registered in time.
 */
package launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import callback.Callback2

class ActivityLauncher {
    private val context: () -> Context
    private val resultLauncher: ActivityResultLauncher<Intent>
    private var callback: Callback2<Int, Intent?>? = null

    constructor(activity: ComponentActivity) {
        context = { activity }
        resultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
    }

    constructor(fragment: Fragment) {
        context = { fragment.requireContext() }
        resultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
    }

    private fun onResult(result: ActivityResult) {
        val pending = callback
        callback = null
        pending?.invoke(result.resultCode, result.data)
    }

    fun launch(intent: Intent, callback: Callback2<Int, Intent?>) {
        this.callback = callback
        resultLauncher.launch(intent)
    }

    fun launch(target: Class<*>, extras: Bundle?, callback: Callback2<Int, Intent?>) {
        launch(Intent(context(), target).apply { extras?.let { putExtras(it) } }, callback)
    }
}
