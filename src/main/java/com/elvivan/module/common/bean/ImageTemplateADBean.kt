/*
 * An image template list item whose mutable dataType is returned as its item type; every field is
 * set after construction.
 */
package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageTemplateADBean : MultiItemEntity {
    var dataType = -1
    var isRenderSuccess = false //广告是否渲染成功 true-渲染成功
    var nativeAd: GMNativeAd? = null //穿山甲广告
    var imageTemplateBean: ImageTemplateBean? = null //数据类型为 -1 时有效

    override val itemType: Int get() {
        return dataType;
    }

}
