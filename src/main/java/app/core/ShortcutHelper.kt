/*
 * Publishes, builds and clears the launcher's dynamic app shortcuts through ShortcutManager.
 * buildShortcutInfo turns a ShortCutInfoBean into a ShortcutInfo, and setShortcuts replaces the
 * whole dynamic set with the given list. Both managing calls do nothing below API 25 and swallow
 * any exception.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.res.R

object ShortcutHelper {
    @JvmStatic
    fun setShortcuts(context: Context, shortCutInfoList: List<ShortcutInfo>) {
        try {
            // API 25 is N_MR1, where ShortcutManager exists. setDynamicShortcuts replaces the
            // current dynamic set instead of appending to it.
            if (Build.VERSION.SDK_INT >= 25) {
                val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                shortcutManager?.setDynamicShortcuts(shortCutInfoList)
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun buildShortcutInfo(context: Context, shortCutInfoBean: ShortCutInfoBean): ShortcutInfo {
        // The shortcut id is short_cut_ plus the bean id, so beans with the same id map to the
        // same shortcut.
        return ShortcutInfo.Builder(context, "short_cut_" + shortCutInfoBean.getId())
            .setShortLabel(shortCutInfoBean.getContent())
            .setIcon(
                if (FileUtils.isFileExists(shortCutInfoBean.getImageDesPath())) {
                    Icon.createWithBitmap(ImageUtils.getBitmap(shortCutInfoBean.getImageDesPath()))
                } else {
                    Icon.createWithResource(context, R.mipmap.ic_launcher)
                }
            )
            .setIntent(
                Intent("android.intent.action.VIEW", Uri.parse(shortCutInfoBean.getLink() + "&pushExtraParam1=" + shortCutInfoBean.getId()))
            )
            .build()
    }

    @JvmStatic
    fun removeAllShortcuts(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= 25) {
                val shortcutManager = ContextCompat.getSystemService(context, ShortcutManager::class.java)
                shortcutManager?.removeAllDynamicShortcuts()
            }
        } catch (e: Exception) {
        }
    }
}
