/*
 * Puts files and bitmaps into the shared media store and finds entries it placed under Downloads.
 * Images and videos go to the Images and Video collections. From Android Q they get a relative
 * path under Pictures or DCIM plus the app's package name, and are inserted with IS_PENDING set to
 * 1. They then receive their bytes through the content resolver and are updated with IS_PENDING 0
 * so they become visible. Before Q a file gets only a row, which points at the existing
 * path through DATA. Download copies are matched by display name through findDownloadUri before
 * inserting, and the two metadata helpers supply the MIME type and duration written into rows.
 */
package app.core

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 本库主要实现向系统媒体库插入文件
 * 以便在手机上能很方便
 */
object MediaStoreHelper {

    /**
     * Removes the media store row behind fileUri. Any exception is printed and swallowed, and the
     * deleted-row count is discarded, so callers cannot tell whether anything was removed.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun deleteUri(context: Context, fileUri: Uri) {
        try {
            context.contentResolver?.delete(fileUri, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取指定文件夹下的所有文件
     *
     * @param context 访问 context
     * @param dirName 文件夹名称
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun queryUrisInDirectory(context: Context, dirName: String): MutableList<Uri> {
        // Starts empty and is returned as is when the cursor is null or the query throws. An empty
        // list therefore means either no match or an error, and an exception partway through the
        // rows returns the URIs collected so far.
        val uriList: MutableList<Uri> = ArrayList()
        try {
            val collection: Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // Matches on BUCKET_DISPLAY_NAME, the name of the folder that directly holds the item,
            // so this finds what copyToDownloads stored with the same targetDirName.
            val cursor = context.contentResolver?.query(
                collection,
                null,
                MediaStore.Downloads.BUCKET_DISPLAY_NAME + "=?",
                arrayOf(dirName),
                null
            )
            if (cursor != null) {
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                while (cursor.moveToNext()) {
                    val fileId = cursor.getLong(idCol)
                    // Appending the row id to the collection URI gives the same item URI that
                    // ContentUris.withAppendedId builds in findDownloadUri.
                    val contentUri: Uri = collection.buildUpon().appendPath(fileId.toString()).build()
                    uriList.add(contentUri)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uriList
    }

    /**
     * 复制文件到 Download 目录下的指定文件夹，已存在同名文件时直接返回其 Uri
     * @param context 访问 context
     * @param targetDirName 需要访问的文件夹名称
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun copyToDownloads(context: Context, filePath: String, targetDirName: String): Uri? {
        try {
            val file = File(filePath)
            // An item with the same display name in the same bucket is returned instead of copying
            // again, so repeated calls for one file yield one entry. Existing contents are neither
            // compared nor overwritten.
            val exitingUri = findDownloadUri(context, file.name, targetDirName)
            if (exitingUri != null) {
                return exitingUri
            }
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.TITLE, file.getName())
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName())
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(filePath))
            //注意MediaStore.Downloads.RELATIVE_PATH依赖于minSdkVersion 29，
            // 如果需要减少minSdkVersion，可以直接使用字符串"relative_path"
            values.put(
                MediaStore.Downloads.RELATIVE_PATH, (Environment.DIRECTORY_DOWNLOADS
                        + File.separator + context.packageName) + File.separator + targetDirName
            )
            // The relative path nests targetDirName under the package name inside Download, e.g.
            // targetDirName logs gives Download/<packageName>/logs.
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                // Bytes are copied only when the resolver yields both a new item and a writable
                // stream; otherwise execution falls through to return null.
                val outputStream = context.contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    // copyTo streams the whole file before both streams are closed and the new
                    // item URI is returned.
                    try {
                        outputStream.use {
                            FileInputStream(file).use { inputStream -> inputStream.copyTo(outputStream) }
                        }
                    } catch (e: Exception) {
                        context.contentResolver.delete(uri, null, null)
                        throw e
                    }
                    return uri
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // null covers a failed insert, a missing output stream and any exception.
        return null
    }

    /**
     * 保存图片到相册
     * @param context 上下文对象，用于访问内容解析器
     * @param bitmap 要保存的位图
     * @param imageName 图片的名称
     * @return 返回一个布尔值，表示是否保存成功
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?, imageName: String): Boolean {
        // A recycled bitmap can no longer be compressed, so it is rejected up front along with
        // null.
        if (bitmap == null || bitmap.isRecycled) {
            return false
        }
        val contentValues = ContentValues()
        // One timestamp is reused for the modified, added and taken columns so the three agree.
        val timestamp = System.currentTimeMillis()
        contentValues.put(MediaStore.MediaColumns.TITLE, imageName) //标题
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName) //文件名
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000) //修改时间
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000) //添加时间
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, timestamp) //照片时间（毫秒）
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg") //文件类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + context.packageName
            ) //相对路径
            // IS_PENDING 1 keeps the new item hidden from other apps until the JPEG is written and
            // the flag is cleared below.
            contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        }

        //创建一个内容 URI，用于存储要保存的图片
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ) ?: return false
        var out: OutputStream? = null
        // If openOutputStream returns null, the !! throws, which lands in the catch, deletes the
        // row and yields false. Quality 100 is the highest JPEG quality.
        try {
            //打开输出流
            out = context.contentResolver.openOutputStream(uri)
            //压缩位图写入输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
            // IS_PENDING exists only from Q, so earlier versions skip clearing it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            }
            // The update reuses the full value set from the insert, now carrying IS_PENDING 0,
            // which publishes the item.
            context.contentResolver.update(uri, contentValues, null, null)
            return true
        } catch (e: Exception) {
            // Deleting the row on failure leaves no hidden, half-written item behind.
            e.printStackTrace()
            //删除已插入的数据（如果发生异常）
            context.contentResolver.delete(uri, null, null)
        } finally {
            //释放资源
            contentValues.clear()
            // Runs on every exit, including the successful return, so the stream is flushed and
            // closed after the write.
            out?.flush()
            out?.close()
        }
        return false
    }

    @JvmStatic
    fun insertImageFile(context: Context, filePath: String?): Boolean {
        // When d0_2.f0 reports false for filePath nothing is inserted; past this point filePath is
        // dereferenced with !!.
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(filePath)) {
            return false
        }
        val file = File(filePath!!)
        val values = ContentValues()
        val timestamp = System.currentTimeMillis()
        values.put(MediaStore.MediaColumns.TITLE, file.name) // 标题
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name) // 文件名称
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000) // 修改时间
        values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000) // 添加时间
        values.put(MediaStore.MediaColumns.DATE_TAKEN, timestamp) // 照片时间（毫秒）
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg") // 文件类型
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Q the row points at the existing file through DATA, so no bytes are copied
            // and the file stays where it is.
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath) // 文件路径
        } else {
            // From Q the file is copied into a new item under Pictures/<packageName>, hidden by
            // IS_PENDING until the copy ends.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + context.packageName)
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        }
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        if (uri == null) {
            return false
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true
        }
        var os: OutputStream? = null
        var `is`: InputStream? = null
        try {
            os = context.contentResolver.openOutputStream(uri)
            if (os != null) {
                `is` = FileInputStream(file)
                // Reads up to 1024 bytes at a time until read returns -1, e.g. a 2500-byte file is
                // written as 1024, 1024 and 452 bytes.
                val buffer = ByteArray(1024)
                var len: Int
                while ((`is`.read(buffer).also { len = it }) != -1) {
                    os.write(buffer, 0, len)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            }
            // Publishes the item by writing IS_PENDING 0 together with the original values.
            context.contentResolver.update(uri, values, null, null)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed copy removes the inserted row so no hidden partial item remains.
            context.contentResolver.delete(uri, null, null)
        } finally {
            // Both streams are closed on every exit, including the successful return.
            values.clear()
            os?.close()
            `is`?.close()
        }
        return false
    }

    /**
     * 插入视频文件到系统图库
     */
    @JvmStatic
    fun insertVideoFile(context: Context, filePath: String?): Boolean {
        // Follows the same flow as insertImageFile, but rows go to the Video collection with
        // DCIM/<packageName> as the relative path.
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(filePath)) return false
        val file = File(filePath!!)
        val values = ContentValues()
        val timestamp = System.currentTimeMillis()
        values.put(MediaStore.MediaColumns.TITLE, file.name) // 标题
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name) // 文件名称
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000) // 修改时间
        values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000) // 添加时间
        values.put(MediaStore.MediaColumns.DATE_TAKEN, timestamp) // 拍摄时间（毫秒）
        // Duration is the retriever's millisecond string, or 0 when the file cannot be read.
        values.put(MediaStore.Video.VideoColumns.DURATION, getVideoDuration(file.absolutePath)) // 视频时长（毫秒）
        // The video collection refuses "*/*", so an unreadable file is filed as MP4.
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.absolutePath).takeIf { it != "*/*" } ?: "video/mp4") // 文件类型
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath) // 文件路径
        } else {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + context.packageName
            )
            values.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
        }
        val uri = context.contentResolver.insert(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            values
        )
        if (uri == null) {
            return false
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 低版本通过文件路径直接指向原文件
            return true
        }
        var os: OutputStream? = null
        var `is`: InputStream? = null
        try {
            os = context.contentResolver.openOutputStream(uri)
            if (os != null) {
                `is` = FileInputStream(file)
                var len = 0
                val buffer = ByteArray(1024)
                // Same chunked copy as insertImageFile: 1024-byte reads until -1.
                while (`is`.read(buffer).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
            }
            context.contentResolver.update(uri, values, null, null)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure deletes the inserted row so the collection holds no partial video.
            context.contentResolver.delete(uri, null, null)
        } finally {
            values.clear()
            os?.close()
            `is`?.close()
        }
        return false
    }

    /**
     * Scans the Downloads rows whose bucket is targetDirName and returns the first whose
     * DISPLAY_NAME equals fileName. Returns null when none match, the cursor is null or the query
     * throws.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun findDownloadUri(
        context: Context,
        fileName: String,
        targetDirName: String
    ): Uri? {
        val selection =
            MediaStore.Downloads.BUCKET_DISPLAY_NAME + "=?"
        val selectionArgs: Array<String> = arrayOf(targetDirName)
        val cursor = context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            null, selection, selectionArgs, null
        )
        var uri: Uri? = null
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val idCol =
                        cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                    val id = cursor.getLong(idCol)
                    val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                    val name = cursor.getString(nameCol)
                    // Plain string equality, so report.txt does not match Report.txt.
                    if (name == fileName) {
                        val baseUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                        uri = ContentUris.withAppendedId(baseUri, id)
                        break
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }


    /**
     * 获取视频时长
     *
     * @param videoPath 视频路径
     * @return 视频的时长，单位是毫秒
     */
    @Throws(IOException::class)
    fun getVideoDuration(videoPath: String?): String {
        // A null path skips the retriever and returns 0. Read failures are caught and printed,
        // which also leaves 0.
        val retriever = MediaMetadataRetriever()
        var duration = "0"
        if (videoPath != null) {
            try {
                retriever.setDataSource(videoPath)
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?:"0" // 视频时长（毫秒）
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // release runs on success and failure alike, so the retriever is freed either way.
                retriever.release()
            }
        }
        return duration
    }

    /**
     * 获取视频的MIME类型
     *
     * @param videoPath 视频路径
     * @return 视频的MIME类型
     */
    @Throws(IOException::class)
    fun getMimeType(videoPath: String?): String {
        val retriever = MediaMetadataRetriever()
        var mimeType = "*/*"
        if (videoPath != null) {
            try {
                retriever.setDataSource(videoPath)
                mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: "*/*"
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }
        return mimeType
    }

}
