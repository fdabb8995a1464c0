/*
 * Gives TrackNode implementations chainable helpers for dropping entries from TrackParams; each
 * one delegates to the matching TrackParams method and returns the same instance.
 */
package tracking

import kotlin.jvm.JvmName

abstract class TrackParamFilter(): TrackNode {

    @JvmName("removeAll")
    fun TrackParams.removeAll(): TrackParams = clear()

    // 移除除了指定key之外的所有统计点
    @JvmName("removeAndKeep")
    fun TrackParams.removeAndKeep(vararg keepKeys: String) = retainKeys(*keepKeys)

    // 移除指定key
    @JvmName("removeKey")
    fun TrackParams.removeKey(key: String) = remove(key)

}
