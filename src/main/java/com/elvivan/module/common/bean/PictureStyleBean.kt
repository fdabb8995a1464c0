// A picture style choice: its preview image and name.
package com.elvivan.module.common.bean

class PictureStyleBean(val previewImage: Any?, val previewName: String?, var isChecked: Boolean = false)
