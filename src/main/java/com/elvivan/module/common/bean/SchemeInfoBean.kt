// What a push or deep link asks the main screen to open.
package com.elvivan.module.common.bean

import java.io.Serializable

class SchemeInfoBean(
    val pushChannel: String?,
    val pushType: String?,
    val pushValue: String?,
    val pushExtraParam: String?,
    val pushExtraParam1: String?
) : Serializable
