// One replaceable clip of a video template and the file chosen for it.
package com.elvivan.module.common.bean

import java.io.Serializable

class VideoTemplateClipBean : Serializable {
    var duration: Long = 0
    var trimDuration: Long = 0
    var inPoint: Long = 0
    var needReverse = false
    var trackIndex = 0
    var type = 0
    var hasGroup = false
    var groupIndex = 0
    var clipIndex = 0
    val clipIndexInTimelineList: MutableList<Int> = ArrayList()
    val clipTrackIndexInTimelineList: MutableList<Int> = ArrayList()
    var footageId: String? = null
    var filePath: String? = null
    var portraitFilePath: String? = null
    var cutPath: String? = null
    var mimeType: String? = null
}
