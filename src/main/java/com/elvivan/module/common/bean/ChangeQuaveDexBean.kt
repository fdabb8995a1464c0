// A special (a collection of face-swap templates or of effects) with its banner images.
package com.elvivan.module.common.bean

import java.io.Serializable

data class ChangeQuaveDexBean(
    var id: Long = 0,
    var name: String? = null,
    var image: String? = null,
    var image_text: String? = null,
    var container_banner_image_text: String? = null,
    var details_banner_image_text: String? = null,
    var width: Int = 0,
    var height: Int = 0
) : Serializable
