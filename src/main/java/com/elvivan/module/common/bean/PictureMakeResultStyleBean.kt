// A style choice on the picture result screen and the image made with it.
package com.elvivan.module.common.bean

class PictureMakeResultStyleBean(
    val previewImageBefore: Int,
    val previewImageAfter: Int,
    val pictureStyle: String,
    val previewImage: Int,
    var isLocked: Boolean,
    checked: Boolean = false
) {
    var isChecked = checked
    var makeImageUrl: String? = null
}
