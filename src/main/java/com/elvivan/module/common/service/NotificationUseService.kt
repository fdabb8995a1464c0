/*
 * Watches posted status-bar notifications and picks out incoming-call ones from the listed dialer
 * packages. When READ_PHONE_STATE is granted, it takes the notification title as the number, looks
 * up a contact name for it, and passes both to the shared FloatingCallShowManager. Removals are
 * only logged. PhoneListenerService names this component when it asks for active media sessions.
 */
package com.elvivan.module.common.service

import android.Manifest
import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import callshow.FloatingCallShowManager
import com.blankj.utilcode.util.LogUtils
import app.core.ContactNameLookup
import permission.PermissionUtils

/**
 * 通知服务，用于拦截来电通知，然后显示来电秀
 */
internal class NotificationUseService : NotificationListenerService() {

    // 电话通知包名
    private val callPackages = listOf(
        "com.google.android.dialer",
        "com.android.incallui" // incallui
    )

    /**
     * A notification counts as a call only if it is non-null, comes from a listed package and
     * carries actions. A null notification gives false through the elvis fallback.
     */
    private fun isCallNotification(sbn: StatusBarNotification): Boolean {
        return sbn.notification?.run {
            callPackages.contains(sbn.packageName) && actions != null
        } ?: false
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        LogUtils.e("onNotificationPosted")
        if (isCallNotification(sbn) && PermissionUtils.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            val extras = sbn.notification.extras
            // The title is used as the number and may be null if the dialer sets none. The lookup
            // and setCallerInfo then receive that null.
            val number = extras.getString(Notification.EXTRA_TITLE)
            val name = ContactNameLookup.findContactName(this, number)
            val floatingCallShowManager = FloatingCallShowManager.getInstance()
            floatingCallShowManager.setCallerInfo(name, number)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        LogUtils.e("onNotificationRemoved")
    }
}
