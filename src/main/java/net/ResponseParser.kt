/*
 * Parses the server's {code, msg, data} answer into the caller's type. Code 200 with data yields
 * the value; any other code, or a missing data, fails with ApiException carrying code and msg. A
 * failed HTTP status fails with NetworkException. A token header on the answer is kept for the
 * next requests.
 */
package net

import com.google.gson.Gson
import com.google.gson.JsonParser
import device.DeviceIdProvider
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

class ResponseParser<T>(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw NetworkException("HTTP ${response.code}")
        response.header("token")?.let { DeviceIdProvider.saveToken(it) }
        val root = JsonParser.parseString(response.body!!.string()).asJsonObject
        val code = root.get("code")?.asInt ?: 0
        val msg = root.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
        val data = root.get("data")
        if (code != 200 || data == null || data.isJsonNull) throw ApiException(code, msg)
        return Gson().fromJson(data, type)
    }
}
