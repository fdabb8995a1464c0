/*
 * Starts what may run only once the user has accepted the agreement: the one-key login SDK and
 * the event tracker, which hands every tracked event to EventTracker.
 */
package appinit

import android.app.Application
import app.core.OneKeyLogin
import app.track.EventTracker
import com.dylanc.tracker.Tracker

class AppInitializer private constructor() {

    fun initApp(application: Application) {
        OneKeyLogin.initialize()
        Tracker.init(EventTracker())
    }

    companion object {
        val instance by lazy { AppInitializer() }
    }
}
