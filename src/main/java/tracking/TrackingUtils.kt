/*
 * Restores tracking data on the receiving activity: reads the two extras written by RouteTracker
 * and stores the parsed node set as a decor-view tag. It returns a node that fills the referrer
 * parameters first and the caller's node second, so the caller's values win on equal keys.
 */
package tracking

import android.app.Activity
import com.dylanc.tracker.R
import com.dylanc.tracker.Tracker

// 读取跳转传入的统计参数，按命名映射转换key后提供
fun Activity.bindTrackNode(referrerKeyMap: Map<String, String> = mapOf(), trackNode: TrackNode = TrackNode {  }): TrackNode {
    // An extra that is missing or is not a Map gives null, and then no referrer parameters are
    // copied.
    val observeParams = intent.getSerializableExtra("track_params") as? Map<String, String>
    val stringExtra = intent.getStringExtra("track_thread_nodes")
    window.decorView.setTag(R.id.tag_thread_nodes,
        stringExtra?.substring(1, stringExtra.length - 1)?.split(",")?.map { Tracker.threadNodeStore[it.trim()] as TrackNode? }?.toSet())
    return TrackNode { trackParams ->
        observeParams?.forEach {
            // Renames each key through referrerKeyMap and keeps the original key when it is
            // unmapped; for example, the map {from→source} turns from=home into source=home.
            trackParams.put(referrerKeyMap[it.key] ?: it.key, it.value)
        }
        trackNode.fillTackParams(trackParams)
    }
}

// 提供统计参数和命名映射
fun Activity.bindParamsWithRef(referrerKeyMap: Map<String, String>, vararg params: Pair<String, String>): TrackNode {
    return bindTrackNode(referrerKeyMap) { trackParams ->
        trackParams.putAll(mapOf(*params))
    }
}

// 提供统计参数，命名直接使用传参的key
fun Activity.bindParams(vararg params: Pair<String, String>): TrackNode {
    return bindTrackNode(mapOf()) { trackParams ->
        trackParams.putAll(mapOf(*params))
    }
}

/**
 * Unlike the Activity helpers, this reads no intent extras and sets no tag; it only puts the given
 * pairs.
 */
fun createParamsNode(vararg params: Pair<String, String>): TrackNode {
    return TrackNode { trackParams ->
        trackParams.putAll(mapOf(*params))
    }
}
