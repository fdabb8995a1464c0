/*
 * A recommendation list item that holds an effect picture, a special bean or a native ad. The
 * constructor you call decides which one, and fixes the dataType that is returned as the item
 * type.
 */
package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

class EffectPictureRecommendADBean:MultiItemEntity, Serializable {
    var dataType:Int = -2 //-2-原生广告 -3-广告g01

    var effectPictureBean:EffectPictureBean? = null  // -6 -7有效

    /**
     * This field is transient, so a serialized copy comes back with no native ad.
     */
    @Transient
    var nativeAd: GMNativeAd? = null //原生广告有效

    var effectPictureSpecialBean:ChangeQuaveDexBean? = null //广告g01有效

    var adStartRequestTime:Long = 0L

    var isRenderSuccess: Boolean = false

    /**
     * Sets only the type, so every payload stays null.
     */
    constructor(dataSources: Int){
        dataType = dataSources
    }

    constructor(effectPictureBean: EffectPictureBean){
        dataType = -2
        this.effectPictureBean = effectPictureBean
        // A null or empty video means -7, and any video string means -6.
        dataType = if (effectPictureBean.video.isNullOrEmpty()) -7 else -6
    }

    constructor(effectPictureSpecialBean: ChangeQuaveDexBean){
        this.effectPictureSpecialBean = effectPictureSpecialBean
        dataType = -3
    }

    constructor(nativeAd: GMNativeAd){
        this.nativeAd = nativeAd
        dataType = -2
    }

    override val itemType: Int get() {
        return dataType;
    }
}
