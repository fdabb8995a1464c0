/*
 * Checks and requests runtime permissions. with(activity).permission(s)(...).request(callback)
 * answers at once when everything is granted; otherwise it asks through a headless fragment and
 * reports the user's answer. Special permissions (overlay, system settings, notification access)
 * can't be asked for in a dialog: their settings screen is opened and the caller re-checks later.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * One instance collects names for one request: nothing clears the list after request, so calling
 * request again on the same instance asks again for every name added so far, duplicates included.
 */
class PermissionUtils private constructor(private val activity: FragmentActivity) {

    private val permissions = ArrayList<String>()

    fun permission(permission: String) = apply { permissions += permission }

    fun permission(permissions: List<String>) = apply { this.permissions += permissions }

    fun permissions(permissions: List<String>) = permission(permissions)

    fun request(callback: PermissionCallback) {
        // Only the names not yet granted choose the path, yet the fragment below is handed the
        // whole list, so names already granted are requested again and come back among the
        // granted; an empty list ends at the branch below with an empty granted list.
        val missing = permissions.filter { !isGranted(activity, it) }
        if (missing.isEmpty()) {
            callback.onGranted(permissions, true)
            return
        }
        // Only the first special name is acted on: its settings screen opens, the callback is not
        // called, and ordinary names in the same request wait until the caller requests again.
        val special = missing.firstOrNull { it in SPECIAL }
        if (special != null) {
            activity.startActivity(settingsIntent(activity, special))
            return
        }
        val fragment = RequestFragment()
        fragment.asked = permissions.toTypedArray()
        fragment.callback = callback
        // The add runs synchronously, so the fragment's onCreate sends the request from inside
        // this call once the activity is created; state loss is allowed so a request made after
        // the activity saved its state does not throw.
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitNowAllowingStateLoss()
    }

    /** Asks once when created and removes itself after the answer. */
    class RequestFragment : Fragment() {
        /**
         * Set by request before the commit; a fragment re-created by the system starts with the
         * empty array and a null callback, so no callback is reached from it.
         */
        var asked: Array<String> = emptyArray()
        var callback: PermissionCallback? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(asked, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, names: Array<out String>, results: IntArray) {
            // The answer arrays are ignored and each asked name is re-checked: asking for CAMERA
            // and RECORD_AUDIO with only CAMERA allowed gives granted [CAMERA], denied
            // [RECORD_AUDIO] and allGranted false.
            val granted = asked.filter { isGranted(requireContext(), it) }
            val denied = asked.filter { it !in granted }
            val cb = callback
            // The callback is read before removal; the remove is committed asynchronously, so the
            // fragment is still attached while shouldShowRequestPermissionRationale runs below.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (cb == null) return
            if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
            // doNotAskAgain is true only when no denied name would show a rationale; with a mixed
            // answer onGranted runs first, then onDenied.
            if (denied.isNotEmpty()) cb.onDenied(denied, denied.none { shouldShowRequestPermissionRationale(it) })
        }
    }

    companion object {
        /**
         * Names granted through a settings screen rather than the dialog; isGranted and
         * settingsIntent branch on the same three.
         */
        private val SPECIAL = listOf(
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE
        )

        @JvmStatic
        fun with(activity: FragmentActivity) = PermissionUtils(activity)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean = when (permission) {
            Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
            Manifest.permission.WRITE_SETTINGS -> Settings.System.canWrite(context)
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE ->
                NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun hasPermission(context: Context, permission: String) = isGranted(context, permission)

        fun hasPermissions(context: Context, permissions: List<String>) = permissions.all { isGranted(context, it) }

        /** The ones of [permissions] that are not granted. */
        fun checkPermissions(context: Context, permissions: List<String>) = permissions.filter { !isGranted(context, it) }

        /**
         * The package URI opens this app's own entry for overlay and write-settings; the
         * notification listener screen is opened as a list without one.
         */
        private fun settingsIntent(context: Context, permission: String): Intent {
            val pkg = Uri.parse("package:" + context.packageName)
            return when (permission) {
                Manifest.permission.SYSTEM_ALERT_WINDOW -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg)
                Manifest.permission.WRITE_SETTINGS -> Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg)
                else -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            }
        }
    }
}
