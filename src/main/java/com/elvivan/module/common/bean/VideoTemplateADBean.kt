/*
 * A video template list item that wraps a template, a native ad or a draw ad. Each secondary
 * constructor calls the empty one first, then stores its payload and fixes dataType, which is
 * returned as the item type.
 */
package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

class VideoTemplateADBean : MultiItemEntity, Serializable {
    var dataType = -1
    var videoTemplateBean: VideoTemplateBean? = null //数据类型为 -1 时有效
    var isRenderSuccess=false //广告是否渲染成功 true-渲染成功
    /**
     * Both ad fields are transient, so they are null after Java deserialization.
     */
    @Transient
    var drawAd: GMDrawAd? = null
    @Transient
    var nativeAd: GMNativeAd? = null //穿山甲广告，数据类型为 -2 时有效
    override val itemType: Int get() {
        return dataType;
    }

    constructor()

    constructor(dataSources: Int):this(){
        dataType = dataSources
    }

    constructor(videoTemplateBean: VideoTemplateBean):this(){
        this.videoTemplateBean = videoTemplateBean
        dataType = -1
    }

    constructor(nativeAd: GMNativeAd):this(){
        this.nativeAd = nativeAd
        dataType = -2
    }

    constructor(drawAd: GMDrawAd):this(){
        this.drawAd = drawAd
        dataType = -2
    }
}
