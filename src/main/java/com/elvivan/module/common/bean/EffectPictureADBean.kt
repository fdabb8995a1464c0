/*
 * A list item that wraps either an effect picture or an ad, and returns dataType as its item type.
 * The constructor you call sets dataType. The ad objects are transient, so a serialized copy keeps
 * only the data fields.
 */
package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

class EffectPictureADBean : MultiItemEntity, Serializable {
    //数据源-
    var dataType = -1

    var effectPictureBean: EffectPictureBean? = null //数据类型为 -6 和 -7 时有效

    var isRenderSuccess = false //广告是否渲染成功 true-渲染成功

    @Transient
    var nativeAd: GMNativeAd? = null //穿山甲广告，数据类型为 -2 时有效

    @Transient
    var drawAd:GMDrawAd? = null //穿山甲视频插屏广告，图片模板、视频模板的首个广告为插屏广告时有效

    constructor(dataType: Int){
        this.dataType = dataType
    }

    constructor(effectPictureBean: EffectPictureBean){
        dataType = -2
        this.effectPictureBean = effectPictureBean
        // A null or empty video gives -7, and any other video gives -6.
        dataType = if (effectPictureBean.video.isNullOrEmpty()) -7 else -6
    }

    constructor(drawAd: GMDrawAd){
        this.drawAd = drawAd
        this.dataType = -2 //广告
    }

    override val itemType: Int get() {
        return dataType;
    }

}
