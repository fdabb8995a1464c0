/*
 * Tracking filter that copies a caller-set string map into the track parameters.
 */
package com.elvivan.module.common.bean

import tracking.TrackParamFilter
import tracking.TrackParams

class CustomTrackNode : TrackParamFilter() {
    //设置打点参数
    var paramsMap: Map<String, String>? = null

    override fun fillTackParams(params: TrackParams) {
        // A null map adds nothing.
        paramsMap?.let {
            params.putAll(it)
        }
    }
}
