/*
 * Measures an app's cache footprint: calculateSize walks a directory tree summing file lengths,
 * formatSize turns a byte count into a two-decimal K/M/GB/TB label, and getCacheSize chains them
 * over the internal and, when mounted, external cache directories.
 */
package app.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * Utils for cache size
 */
object CacheUtils {
    /**
     * 获取文件夹长度
     */
    fun calculateSize(dir: File?): Long {
        var size: Long = 0
        try {
            // A null dir throws here and is caught below, giving 0; an error partway through
            // returns the total summed so far.
            val files = dir!!.listFiles()
            if (files != null) {
                for (file in files) {
                    size += when {
                        file.isDirectory -> {
                            calculateSize(file)
                        }
                        else -> {
                            file.length()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 根据长度转换成K,M,GB,TB
     */
    fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        // Anything under 1024 bytes reports as "0K"; e.g. 1536 bytes gives 1.5 here and then
        // "1.50K".
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return "${BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return "${BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}M"
        }
        val teraBytes = gigaByte / 1024
        return if (teraBytes < 1) {
            "${BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
        } else {
            "${BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
        }
    }

    /**
     * 获取目录大小
     */
    fun getCacheSize(context: Context): String {
        var size = calculateSize(context.cacheDir)
        // externalCacheDir is counted only when shared storage is mounted; if it is still null,
        // calculateSize yields 0.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += calculateSize(context.externalCacheDir)
        }
        return formatSize(size.toDouble())
    }

}
