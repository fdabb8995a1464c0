// A photo-motion choice: its preview image.
package com.elvivan.module.common.bean

class PhotoMoveBean(val image: Any?, var isChecked: Boolean = false)
