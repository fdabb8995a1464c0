// The clip the trim screen cuts: its file, length and trim points.
package com.elvivan.module.common.bean

class TailorClipBean(val path: String?, val duration: Long, var trimIn: Long, var trimOut: Long)
