/*
 * Groups Android permission names by feature and reports through PermissionUtils whether a Context
 * holds each group. The call-show, window and phone lists are built once when the object
 * initialises. The build functions add ANSWER_PHONE_CALLS only on API 26 (Android O) and above,
 * the level where that permission exists. hasCallShowPermissions needs both the call-show and
 * window groups, and it rebuilds them on every call instead of reading the stored lists.
 */
package app.core

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import permission.PermissionUtils

object PermissionGroups {
    @JvmStatic
    val contactsPermissions: List<String> = mutableListOf(
        "android.permission.READ_CONTACTS",
        "android.permission.READ_CALL_LOG"
    )

    @JvmStatic
    val phonePermissions: List<String> = buildPhonePermissions()

    /**
     * WRITE_SETTINGS and BIND_NOTIFICATION_LISTENER_SERVICE are granted from system settings
     * screens rather than runtime dialogs, and the same holds for SYSTEM_ALERT_WINDOW in the
     * window list.
     */
    @JvmStatic
    val settingsPermissions: List<String> = mutableListOf(
        "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",
        "android.permission.WRITE_SETTINGS"
    )

    @JvmStatic
    val callShowPermissions: List<String> = buildCallShowPermissions()

    @JvmStatic
    val windowPermissions: List<String> = buildWindowPermissions()

    @JvmStatic
    fun hasCallShowPermissions(context: Context): Boolean {
        // The && skips the window check when the call-show group already fails.
        return PermissionUtils.hasPermissions(context, buildCallShowPermissions()) && PermissionUtils.hasPermissions(
            context,
            buildWindowPermissions()
        )
    }

    @JvmStatic
    fun hasContactsPermissions(context: Context): Boolean {
        return PermissionUtils.hasPermissions(context, contactsPermissions)
    }

    @JvmStatic
    fun hasOverlayPermission(context: Context): Boolean {
        return PermissionUtils.hasPermission(context, "android.permission.SYSTEM_ALERT_WINDOW")
    }

    @JvmStatic
    fun hasPhonePermissions(context: Context): Boolean {
        // The checkPermissions result is only passed to l0_2.o; the Boolean that is returned comes
        // from the separate hasPermissions call.
        LogUtils.e(PermissionUtils.checkPermissions(context, phonePermissions))
        return PermissionUtils.hasPermissions(context, phonePermissions)
    }

    @JvmStatic
    fun hasSettingsPermissions(context: Context): Boolean {
        return PermissionUtils.hasPermissions(context, settingsPermissions)
    }

    fun buildCallShowPermissions(): List<String> {
        val permissions: MutableList<String> = mutableListOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_CONTACTS",
            "android.permission.READ_CALL_LOG",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CALL_PHONE"
        )

        // The call-show list overlaps both contactsPermissions and the phone list, and holds seven
        // names on API 26 and above and six below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions.add("android.permission.ANSWER_PHONE_CALLS")
        }

        return permissions
    }

    fun buildWindowPermissions(): List<String> {
        return mutableListOf(
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",
            "android.permission.WRITE_SETTINGS"
        )
    }

    fun buildPhonePermissions(): List<String> {
        val permissions: MutableList<String> =
            mutableListOf(
                "android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE"
            )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions.add("android.permission.ANSWER_PHONE_CALLS")
        }

        return permissions
    }
}
