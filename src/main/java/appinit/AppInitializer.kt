/*
 * Starts, once, the SDK work that may run only after the user accepted the agreement: the one-key
 * login pre-fetch (its result is read later through OneKeyLogin.preLoginSuccess) and the event
 * tracker, which hands every posted event to EventTracker.
 */
package appinit

import android.app.Application
import app.core.OneKeyLogin
import app.track.EventTracker
import com.dylanc.tracker.Tracker

class AppInitializer private constructor() {

    private var initialized = false

    fun initApp(application: Application) {
        if (initialized) return
        initialized = true
        OneKeyLogin.preLogin(application)
        Tracker.init(EventTracker())
    }

    companion object {
        val instance = AppInitializer()
    }
}
