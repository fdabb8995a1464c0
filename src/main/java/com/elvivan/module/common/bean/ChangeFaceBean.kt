/*
 * Holds one face-swap template record with snake_case fields, where numbers default to 0 and
 * strings to null until filled in. Multi-person swaps carry their face elements in
 * template_face_array. customBusinessId turns the two id fields into one value.
 */
package com.elvivan.module.common.bean

import java.io.Serializable

class ChangeFaceBean : Serializable {

    var api_type = 1
    var data_type = 1

    var id: Long = 0
    var project_id: String? = null //项目id
    var model_id: String? = null //模板id
    var title: String? = null
    var video: String? = null
    var video_image: String? = null  //视频封面
    var image: String? = null
    var cover: String? = null //封面
    var duration: Long = 0
    var w_file: String? = null
    var author: String? = null
    var is_free: Boolean = false
    var width: Int = 0
    var height: Int = 0
    var collection: Int = 0
    var collection_id: Long = 0
    var weigh: Int = 0
    var avatar: String? = null //作者头像链接
    var weigh_new: Int = 0
    var weigh_recommend: Int = 0


    /*
     *视频id
     */
    var video_id: Long = 0


    //多人切脸元素
    var template_face_array: List<MultipleChangeFaceBean>? = null

    var ctype: Int = 0

    //优先使用video_id，为0时使用id
    val customBusinessId: Long
        get() {
            // With video_id 0 and id 17 this returns 17; with video_id 9 it returns 9 whatever id
            // holds.
            return if (video_id == 0L) id else video_id
        }
}
