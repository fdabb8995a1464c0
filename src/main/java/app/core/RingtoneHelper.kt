/*
 * Sets the device's default ringtone and records the chosen URI under two Settings.System keys.
 * insertRingtoneFile is the full path: it registers a file with MediaStore, streams its bytes into
 * the new row, publishes the row, then makes it the default ringtone. setRingtoneFromUri and
 * setDefaultRingtone skip the insert and reuse the same set-then-save steps. getAudioContentUri
 * picks the collection for the insert, and saveSystemRingtone is the shared final step of every
 * path.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

object RingtoneHelper {
    @JvmStatic
    fun setDefaultRingtone(context: Context) {
        // Reads the current default ringtone URI, writes it back as the actual default, then
        // records it with saveSystemRingtone.
        val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, defaultUri)
        saveSystemRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
    }

    @JvmStatic
    fun isHuaweiAndroidQ(): Boolean {
        // True only when one manufacturer name matches case-insensitively and the SDK is P or
        // higher. PhoneListenerManager refuses to start its service when this holds.
        return Build.MANUFACTURER.equals("Huawei", ignoreCase = true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    @JvmStatic
    fun setRingtoneFromUri(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        // Any exception from setting the ringtone or saving it is printed and reported as false
        // instead of being thrown.
        return try {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
            saveSystemRingtone(context, uri)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun insertRingtoneFile(context: Context, ringDesPath: String?): Boolean {
        var target = false
        // Returns false before touching MediaStore unless d0_2.f0 accepts the path.
        if (!FileUtils.isFileExists(ringDesPath)) return target
        val ringtoneFile = File(ringDesPath!!)
        val values = ContentValues()
        val now = System.currentTimeMillis()
        val mimeType = MediaStoreHelper.getMimeType(ringtoneFile.absolutePath)
        values.put(MediaStore.MediaColumns.TITLE, ringtoneFile.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtoneFile.name)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000)
        values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.DURATION, MediaStoreHelper.getVideoDuration(ringtoneFile.absolutePath))
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true)
        // Before Q the row points at the file through DATA. From Q on it gets a RELATIVE_PATH
        // instead, and IS_PENDING=1 keeps the row hidden until its bytes are written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, ringtoneFile.absolutePath)
        } else {
            // Video MIME types go under DCIM. Anything else goes under the Ringtones directory
            // followed by this app's package name.
            val dir = if (mimeType.startsWith("video", ignoreCase = true)) {
                Environment.DIRECTORY_DCIM
            } else {
                Environment.DIRECTORY_RINGTONES + File.separator + context.packageName
            }
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            values.put(MediaStore.MediaColumns.DATE_TAKEN, now)
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        // A null insert result ends the call with false before any stream is opened.
        val uri = resolver.insert(getAudioContentUri(ringtoneFile.absolutePath), values) ?: return false
        var outputStream: OutputStream? = null
        var inputStream: FileInputStream? = null
        try {
            // Before Q the row's DATA is the source file itself, so no copy is made.
            outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.contentResolver.openOutputStream(uri) else null
            if (outputStream != null) {
                inputStream = FileInputStream(ringDesPath)
                // Bytes are copied in 1024-byte chunks until read returns -1.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) break
                    outputStream.write(buffer, 0, read)
                }
            }
            // On Q and later, clearing IS_PENDING in the update publishes the row. Only after that
            // update is the URI set as the default ringtone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            }
            resolver.update(uri, values, null, null)
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
            saveSystemRingtone(context, uri)
            target = true
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure in copying, updating or setting deletes the inserted row, so no
            // half-written entry stays in MediaStore.
            resolver.delete(uri, null, null)
        } finally {
            // Both streams are closed in finally on success and on failure.
            values.clear()
            outputStream?.close()
            inputStream?.close()
        }
        return target
    }

    @Throws(IOException::class)
    fun getAudioContentUri(filePath: String): Uri {
        // Uses the audio collection for one brand matched by name, when p1_2.g holds for the path
        // or its MIME type, or when the MIME type doesn't start with video. Otherwise the video
        // collection is used.
        return if (Build.BRAND.equals("xiaomi", ignoreCase = true) || StringUtils.isEmpty(filePath) ||
            StringUtils.isEmpty(MediaStoreHelper.getMimeType(filePath)) ||
            !MediaStoreHelper.getMimeType(filePath).startsWith("video")
        ) {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Tries the ringtone2 key first and writes ringtone_sim2 only if that throws. Returns false
     * only when both writes fail.
     */
    fun saveSystemRingtone(context: Context, uri: Uri?): Boolean {
        var success = true
        try {
            Settings.System.putString(context.contentResolver, "ringtone2", uri.toString())
        } catch (e: Exception) {
            try {
                Settings.System.putString(context.contentResolver, "ringtone_sim2", uri.toString())
            } catch (e2: Exception) {
                success = false
            }
        }
        return success
    }
}
