// One replaceable clip of a video template and the file chosen for it; clips sort by their place in the timeline.
package com.elvivan.module.common.bean

import java.io.Serializable

data class VideoTemplateClipBean(
    var duration: Long = 0,
    var trimDuration: Long = 0,
    var inPoint: Long = 0,
    var needReverse: Boolean = false,
    var trackIndex: Int = 0,
    var type: Int = 0,
    var hasGroup: Boolean = false,
    var groupIndex: Int = 0,
    var clipIndex: Int = 0,
    val clipIndexInTimelineList: MutableList<Int> = ArrayList(),
    val clipTrackIndexInTimelineList: MutableList<Int> = ArrayList(),
    var footageId: String? = null,
    var filePath: String? = null,
    var portraitFilePath: String? = null,
    var cutPath: String? = null,
    var mimeType: String? = null,
) : Serializable, Comparable<VideoTemplateClipBean> {
    override fun compareTo(other: VideoTemplateClipBean): Int =
        compareValuesBy(this, other, { it.inPoint }, { it.trackIndex })
}
