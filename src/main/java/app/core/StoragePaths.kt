/*
 * Lays out the app's folders and hands out paths inside them. The fixed path fields are joined
 * once from t0_2 roots when the object initialises. The get...Dir methods pass those fields
 * through ensureDir, so each call prepares the folder again and returns it with a trailing
 * separator. Face, wallpaper and call-show folders add a per-user segment from
 * AppPreferences.getUserId2(), and the file helpers append names to those directory strings.
 */
package app.core

import android.content.Context
import androidx.annotation.RawRes
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.io.IOException

object StoragePaths {
    const val CALL_SHOW = "CallShow"

    @JvmField
    val videoTemplateDir = PathUtils.getInternalAppFilesPath() + File.separator + "VideoTemplate"
    @JvmField
    val pictureDir = PathUtils.getInternalAppFilesPath() + File.separator + "Picture"
    @JvmField
    val pictureTempDir = pictureDir + File.separator + "PictureTemp"
    @JvmField
    val faceDir = pictureDir + File.separator + "Face"
    @JvmField
    val shortCutDir = pictureDir + File.separator + "ShortCut"
    @JvmField
    val videoDir = PathUtils.getInternalAppFilesPath() + File.separator + "Video"
    @JvmField
    val videoTempDir = videoDir + File.separator + "VideoTemp"
    @JvmField
    val downloadDir = PathUtils.getExternalAppFilesPath() + File.separator + "Download"
    @JvmField
    val downloadVideoDir = downloadDir + File.separator + "Video"
    @JvmField
    val downloadPictureDir = downloadDir + File.separator + "Picture"
    @JvmField
    val downloadApkDir = downloadDir + File.separator + "Apk"
    @JvmField
    val callShowDir = downloadVideoDir + File.separator + "CallShow"
    @JvmField
    val wallpaperDir = downloadVideoDir + File.separator + "WallPager"

    @JvmStatic
    fun copyToFaceDir(faceFile: File): File {
        val faceDir = File(getFaceDir() + File.separator + faceFile.getName())
        // The copy runs only when FileUtils.e0 accepts the source, yet the target File, with the
        // same name in the current user's face folder, is returned either way.
        if (FileUtils.isFileExists(faceFile)) FileUtils.move(faceFile, faceDir)
        return faceDir
    }

    @JvmStatic
    fun clearPictureTemp() {
        FileUtils.delete(pictureTempDir)
    }

    @JvmStatic
    fun clearVideoTemp() {
        FileUtils.delete(videoTempDir)
    }

    @JvmStatic
    fun getApkDir(): String {
        return ensureDir(downloadApkDir, true)
    }

    @JvmStatic
    fun copyAssetIfAbsent(
        assetsFilePath: String,
        fileName: String
    ): String {
        val path = PathUtils.getInternalAppCachePath() + File.separator + fileName
        // d1_2.a runs only when FileUtils.f0(path) is false; the path under t0_2.F() is returned
        // in both cases.
        if (!FileUtils.isFileExists(path)) ResourceUtils.copyFileFromAssets(assetsFilePath, path)
        return path
    }

    @JvmStatic
    fun getDownloadPictureDir(): String {
        return ensureDir(downloadPictureDir, true)
    }

    @JvmStatic
    fun getDownloadVideoDir(): String {
        return ensureDir(downloadVideoDir, true)
    }

    @JvmStatic
    fun listPictureFiles(): List<File> {
        return FileUtils.listFilesInDirWithFilter(
            getFaceDir()
        ) { file: File -> isImageFile(file) }
    }

    private fun isImageFile(file: File): Boolean {
        return file.getName().endsWith(".webp", true) ||
                file.getName().endsWith(".jpg", true) ||
                file.getName().endsWith(".png", true) ||
                file.getName().endsWith("jpeg", true)
    }

    @JvmStatic
    fun getFileExtension(url: String): String? {
        val filename = getFileName(url)
        val dot = filename!!.lastIndexOf(".")
        if (dot == -1) {
            return null
        } else {
            return filename.substring(filename.lastIndexOf("."))
        }
    }

    @JvmStatic
    fun getFileName(url: String): String? {
        if (url.length == 0) {
            return null
        } else {
            // With no slash, lastIndexOf gives -1 and start becomes 0, so the whole string is
            // returned; a url ending in "/" yields an empty name.
            val start = url.lastIndexOf("/") + 1
            return url.substring(start)
        }
    }

    /**
     * Returned paths always end in File.separator, so callers such as getCallShowAudioPath append
     * a file name directly without adding their own separator.
     */
    @JvmStatic
    fun ensureDir(
        dirPath: String,
        isNomedia: Boolean
    ): String {
        // 检查文件是否存在但不是目录
        if (FileUtils.isFileExists(dirPath) && !FileUtils.isDir(dirPath)) {
            // 删除文件
            FileUtils.delete(dirPath)
        }
        // The delete above runs first, so an entry at dirPath that passes f0 but fails b0 is gone
        // before FileUtils.l is given the path.
        FileUtils.createOrExistsDir(dirPath)
        // On Android a .nomedia file keeps a folder's media out of gallery scans; only the
        // download, wallpaper and call-show folders pass true here.
        if (isNomedia) FileUtils.createOrExistsFile(dirPath + File.separator + ".nomedia")
        return dirPath + File.separator
    }

    @JvmStatic
    fun getShortCutDir(): String {
        return ensureDir(shortCutDir, false)
    }

    @JvmStatic
    fun getPictureTempDir(): String {
        return ensureDir(pictureTempDir, false)
    }

    @JvmStatic
    fun getVideoTempDir(): String {
        return ensureDir(videoTempDir, false)
    }

    @JvmStatic
    fun getVideoTemplateFile(videoTemplateFilename: String): String {
        // The template dir already ends in a separator, so the name is appended directly; unlike
        // ensureDir, the result has no trailing separator and no .nomedia step.
        val path = getVideoTemplateDir() + videoTemplateFilename
        if (FileUtils.isFileExists(path) && !FileUtils.isDir(path)) FileUtils.delete(path)
        FileUtils.createOrExistsDir(path)
        return path
    }

    @JvmStatic
    fun getVideoTemplateDir(): String {
        return ensureDir(videoTemplateDir, false)
    }

    @JvmStatic
    fun getFaceDir(): String {
        // Each user id gets its own subfolder, for example Picture/Face/42/, so a changed id
        // points later calls at a different folder.
        return ensureDir(faceDir + File.separator + AppPreferences.getUserId2(), false)
    }

    @JvmStatic
    fun copyRawResource(@RawRes rawRes: Int, fileName: String): String {
        val path = PathUtils.getInternalAppCachePath() + File.separator + fileName
        ResourceUtils.copyFileFromRaw(rawRes, path)
        return path
    }

    @JvmStatic
    fun getCallShowAudioPath(videoId: Long): String {
        // Example: videoId 7 gives <callShowDir>/<userId>/audio_7.aac, next to video_7.mp4 from
        // getCallShowVideoFile.
        return getCallShowDir() + "audio_" + videoId + ".aac"
    }

    @JvmStatic
    fun getCallShowVideoFile(videoId: Long): String {
        return getCallShowDir() + "video_" + videoId + ".mp4"
    }

    fun getWallpaperDir(): String {
        return ensureDir(wallpaperDir + File.separator + AppPreferences.getUserId2(), true)
    }

    @JvmStatic
    fun getWallpaperVideoFile(videoId: Long): String {
        return getWallpaperDir() + "video_" + videoId + ".mp4"
    }

    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        try {
            val assets = context.getAssets()
            val inputStream = assets.open(fileName!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return buffer
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun deleteFaceFile(faceFile: File) {
        FileUtils.delete(faceFile)
    }

    fun getCallShowDir(): String {
        return ensureDir(callShowDir + File.separator + AppPreferences.getUserId2(), true)
    }
}
