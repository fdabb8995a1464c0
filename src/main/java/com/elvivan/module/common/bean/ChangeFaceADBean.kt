/*
 * Wraps either a face-swap template or a draw ad as one list row, and getItemType returns the
 * stored code so a multi-type list can pick the row layout. Templates get -5 for a picture or -4
 * for a video, and ads get -2. The ad objects are @Transient, so serializing the row keeps only
 * the plain data.
 */
package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChangeFaceADBean : MultiItemEntity, Serializable {

    var dataType = 0
    var changeFaceBean: ChangeFaceBean? = null
    @Transient
    var drawAd: GMDrawAd? = null

    constructor(dataType :Int) {
        this.dataType = dataType
    }

    constructor(changeFaceBean :ChangeFaceBean) : this(-2) {
        this.changeFaceBean = changeFaceBean
        // A null or empty video string gives -5, and "a.mp4" gives -4.
        dataType = if (changeFaceBean.video.isNullOrEmpty()){
            -5 //图片
        }else{
            -4 //视频
        }
    }

    constructor(drawAd: GMDrawAd) :this(-2) {
        this.drawAd = drawAd
        dataType = -2
    }

    var isRenderSuccess = false

    @Transient
    var nativeAd: GMNativeAd? = null  //不序列化

    override val itemType: Int get() {
        return dataType
    }

}
