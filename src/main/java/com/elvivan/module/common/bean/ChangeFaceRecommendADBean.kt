/*
 * Wraps a recommend-list row that holds one of three things: a template, a topic (专题) or a native
 * ad. getItemType returns dataType: -5 or -4 for picture or video templates, -3 for topics and -2
 * for ads. The Int constructor stores any code as given, with no payload. Only nativeAd is kept
 * out of serialization.
 */
package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChangeFaceRecommendADBean : MultiItemEntity, Serializable {

    var dataType = 0
    var changeFaceBean: ChangeFaceBean? = null  //人脸切脸模版
    var changeQuaveDexBean: ChangeQuaveDexBean? = null  //专题

    constructor(dataSources :Int) {
        this.dataType = dataSources
    }

    constructor(changeFaceBean :ChangeFaceBean) : this(-2) {
        this.changeFaceBean = changeFaceBean
        dataType = if (changeFaceBean.video.isNullOrEmpty()){
            -5 //图片
        }else{
            -4 //视频
        }
    }
    constructor(changeQuaveDexBean :ChangeQuaveDexBean) : this(-3) {
        this.changeQuaveDexBean = changeQuaveDexBean
        dataType = -3
    }

    /**
     * Kotlin runs the property initializers before this body, so the later null default of
     * nativeAd never clears the ad stored here.
     */
    constructor(nativeAd: GMNativeAd) :this(-2) {
        this.nativeAd = nativeAd
        dataType = -2
    }

    var isRenderSuccess = false

    @Transient
    var nativeAd: GMNativeAd? = null  //不序列化

    override val itemType: Int get() {
        return dataType
    }

}
