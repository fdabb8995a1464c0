// One face of a multi-person template and the user face chosen for it.
package com.elvivan.module.common.bean

import java.io.File
import java.io.Serializable

class MultipleChangeFaceBean : Serializable {
    var id: String? = null
    var image: String? = null
    var faceImageFile: File? = null
    var isChecked = false
}
