// A face picture the user can pick: a File, or a resource id for the add tile.
package com.elvivan.module.common.bean

class UserFaceBean {
    var faceImage: Any? = null
    var isChecked = false
}
