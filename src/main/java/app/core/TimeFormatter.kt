/*
 * Formats durations for display. Milliseconds become clock text through TimeUtils, and other
 * values are divided by 1,000,000 and shown as one-decimal seconds through a lazily created shared
 * DecimalFormat.
 */
package app.core

import com.blankj.utilcode.util.TimeUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {

    @JvmField
    var decimalFormat: DecimalFormat? = null

    /**
     * 时间格式化
     */
    fun formatMillis(millis: Long): String {
        if (millis <= 0) return "00:00"
        // Below 3600000 ms the hour field is dropped.
        val format = if (millis < 3600000L) "mm:ss" else "HH:mm:ss"
        val dateFormat = SimpleDateFormat(format, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return TimeUtils.millis2String(millis, dateFormat)
    }

    /**
     * 时间格式化
     */
    fun formatSeconds(duration: Long): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("0.0")
        }

        // e.g. 2500000 gives 2.5s.
        val seconds = duration / 1000000f
        return decimalFormat!!.format(seconds) + "s"
    }

}
