/*
 * Sets the app's video wallpaper service as the live wallpaper: opens the system live-wallpaper
 * preview for it and, once the user applies it (RESULT_OK), records the previewed video as the one
 * in use and calls back.
 */
package wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.core.AppPreferences
import com.elvivan.module.common.service.wallpager.MediaPlayerWallPager

object WallpaperHelper {
    @JvmStatic
    fun setLiveWallpaper(context: Context, onApplied: () -> Unit) {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, MediaPlayerWallPager::class.java))
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = (context as ComponentActivity).activityResultRegistry
            .register("live_wallpaper", ActivityResultContracts.StartActivityForResult()) {
                launcher?.unregister()
                if (it.resultCode == Activity.RESULT_OK) {
                    AppPreferences.usingWallPagerVideoId = AppPreferences.previewWallPagerVideoId
                    onApplied()
                }
            }
        launcher.launch(intent)
    }
}
