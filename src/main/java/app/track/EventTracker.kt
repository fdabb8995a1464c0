/*
 * Builds and posts one analytics event per onTrack call. It copies the caller's params, fills in a
 * default page source, adds user fields read from AppPreferences, and subscribes to the String
 * response without reading it.
 */
package app.track

import android.content.Context
import app.core.AppPreferences
import com.blankj.utilcode.util.LogUtils
import rxhttp.wrapper.param.RxHttp
import net.ResponseParser
import tracking.TrackListener
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class EventTracker : TrackListener {
    @OptIn(ExperimentalStdlibApi::class)
    override fun onTrack(context: Context, eventId: String, params: Map<String, String>) {
        // 上报地址为空时不上报
        if (!AppPreferences.isPostTrack2() || "".isEmpty()) return
        LogUtils.e("onEvent: eventId = $eventId, params = $params")
        // Copying leaves the caller's map unchanged while the default page source is added.
        val attr = params.toMutableMap()
        // The key is the same string as TrackConstants.PAGE_FROM. For example, {"a":"1"} is sent
        // as {"a":"1","page_from":"other"}.
        if (attr["page_from"] == null) {
            attr["page_from"] = TrackConstants.OTHER
        }
        RxHttp.post("")
            .put("userid", AppPreferences.getUserId().toString())
            .put("userchannel", AppPreferences.getUserRegisterChannel())
            .put("registertime", AppPreferences.getUserRegisterTimestamp())
            .put(
                "membertype", when {
                    // The checks run in order, so a user who is both a member and a share member
                    // is sent as "1". "0" is sent only when all three checks are false.
                    AppPreferences.isMember() -> "1"
                    AppPreferences.isShareMember() -> "2"
                    AppPreferences.isRecallMember() -> "3"
                    else -> "0"
                }
            )
            .add(TrackConstants.EVENT_ID, eventId)
            .add(TrackConstants.ATTR, attr)
            .toObservable(ResponseParser<String>(typeOf<String>().javaType))
            .subscribe({ }, { })
    }
}
