/*
 * Makes a downloaded call-show video the phone's ringtone and records it as the call show in use:
 * on Huawei Android Q the video file itself, elsewhere its audio track, extracted with FFmpeg and
 * registered through MediaStore. Used by the result screens that set a bought call show.
 */
package callshow

import android.app.Activity
import android.os.Build
import app.core.AppPreferences
import app.core.FfmpegHelper
import app.core.MediaStoreHelper
import app.core.RingtoneHelper
import app.core.StoragePaths
import com.blankj.utilcode.util.FileUtils

object CallShowRingtone {
    fun apply(activity: Activity, videoId: Long, onDone: (Boolean) -> Unit) {
        val video = StoragePaths.getCallShowVideoFile(videoId)
        if (RingtoneHelper.isHuaweiAndroidQ()) {
            val ok = RingtoneHelper.insertRingtoneFile(activity, video)
            if (ok) AppPreferences.setCallShowVideoId(videoId)
            onDone(ok)
            return
        }
        val audio = StoragePaths.getCallShowAudioPath(videoId)
        FileUtils.delete(audio)
        FfmpegHelper.extractAudio(video, audio, object : FfmpegHelper.FfmpegCallback {
            override fun onStart() {}
            override fun onProgress(percentage: Int) {}
            override fun onSuccess(audioPath: String) {
                val ok = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    RingtoneHelper.setRingtoneFromUri(activity, MediaStoreHelper.copyToDownloads(activity, audioPath, "CallShow"))
                } else {
                    RingtoneHelper.insertRingtoneFile(activity, audioPath)
                }
                if (ok) AppPreferences.setCallShowVideoId(videoId)
                onDone(ok)
            }

            override fun onFailure(error: String?) {
                onDone(false)
            }
        })
    }
}
