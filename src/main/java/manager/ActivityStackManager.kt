/*
 * Keeps the activities the screen bases have created, oldest first, without keeping them alive.
 */
package manager

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityStackManager private constructor() {
    private val activities = mutableListOf<WeakReference<Activity>>()

    fun add(activity: Activity) {
        activities.removeAll { it.get() == null }
        activities.add(WeakReference(activity))
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun get(): ActivityStackManager = instance
    }
}
