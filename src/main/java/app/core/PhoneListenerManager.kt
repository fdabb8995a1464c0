/*
 * Starts or stops the phone listener service through ServiceUtils. tryStartListener runs a chain
 * of preconditions and starts the service only when every one passes and it isn't already running.
 */
package app.core

import android.content.Context
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.service.PhoneListenerService

object PhoneListenerManager {
    @JvmStatic
    fun tryStartListener(context: Context): Boolean {
        // The checks short-circuit: the first one that fails returns false and the later ones are
        // never evaluated.
        if (RingtoneHelper.isHuaweiAndroidQ()) return false
        if (!PermissionGroups.hasCallShowPermissions(context)) return false
        // Bails out unless d0_2.f0 accepts the call-show video file for the stored video id.
        if (!FileUtils.isFileExists(StoragePaths.getCallShowVideoFile(AppPreferences.getCallShowVideoId2()))) return false
        if (!AppPreferences.isOpenCallShow2()) return false
        if (!ServiceUtils.isServiceRunning(PhoneListenerService::class.java)) {
            ServiceUtils.startService(PhoneListenerService::class.java)
        }
        // True means every precondition held, whether or not the service actually had to be
        // started.
        return true
    }

    @JvmStatic
    fun stopListener() {
        if (ServiceUtils.isServiceRunning(PhoneListenerService::class.java)) {
            ServiceUtils.stopService(PhoneListenerService::class.java)
        }
    }
}
