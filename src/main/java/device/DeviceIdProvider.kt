/*
 * The device number the server issued, the session token, and the server address the requests go
 * to. The address is the system property app.host, else this machine on port 8089. Values are kept
 * in SharedPreferences once init has a context, in memory before that.
 */
package device

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

class DeviceIdProvider private constructor() {
    private var prefs: SharedPreferences? = null
    private val memory = HashMap<String, String>()

    fun init(context: Context) {
        prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        val editor = prefs?.edit()
        memory.forEach { (key, value) -> editor?.putString(key, value) }
        editor?.apply()
        memory.clear()
    }

    private fun read(key: String): String = prefs?.getString(key, null) ?: memory[key] ?: ""

    private fun write(key: String, value: String?) {
        if (prefs == null) memory[key] = value ?: ""
        prefs?.edit()?.putString(key, value ?: "")?.apply()
    }

    companion object {
        private const val DEFAULT_HOST = "http://127.0.0.1:8089/"

        val instance = DeviceIdProvider()

        val hostUrl: String
            get() = System.getProperty("app.host") ?: DEFAULT_HOST

        fun getDeviceNo(): String = instance.read("device_no")
        fun deviceNo() = getDeviceNo()
        fun getDeviceNO() = getDeviceNo()
        fun deviceId() = getDeviceNo()
        fun getDeviceId() = getDeviceNo()

        fun saveDeviceNo(deviceNo: String?) = instance.write("device_no", deviceNo)

        fun getToken(): String = instance.read("token")
        fun token() = getToken()
        fun saveToken(token: String?) = instance.write("token", token)

        fun getBrand(): String = Build.BRAND ?: ""
        fun getChannel() = "official"
        fun serviceIssueId() = getDeviceNo()
        fun userAgent(): String = System.getProperty("http.agent") ?: ""
    }
}
