/*
 * Loads collected effect pictures, either by page or around a chosen item, from responses whose
 * data field holds an encoded string. StringCodec.decodeString turns that string into JSON, and
 * Gson parses the JSON into a list of EffectPictureBean. The paged path wraps the list in
 * BasePagingBean. The browse path goes through showEffectList, which wraps each item, may insert
 * ad entries and finds the selected position before calling the view.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import net.ErrorMessages
import net.ResponseParser
import app.core.AppPreferences
import app.core.StringCodec
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import app.mvp.contract.EffectPictureContract
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** [BasePresenter] 派生：MVP Presenter。 */
class CollectionPresenter @Inject constructor() : BasePresenter<EffectPictureContract.View2>(), EffectPictureContract.Presenter {
    /**
     * No loading dialog is shown here, and on failure the view gets showEffectPictures(null)
     * instead of an error message.
     */
    override fun loadEffectPictures(page: Int) {
        RxHttp.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 4)
            .add("page", page)
            .add("limit", 30)
            .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(getView().getLifecycleOwner())
            .subscribe({
                val list: List<EffectPictureBean> = GsonUtils.fromJson(
                    StringCodec.decodeString(it.data),
                    object : TypeToken<List<EffectPictureBean>>() {}.type
                )
                val pagingBean = BasePagingBean<EffectPictureBean>()
                pagingBean.setData(list.toMutableList())
                pagingBean.setNothing(it.nothing)
                getView().showEffectPictures(pagingBean)
            }, {
                getView().showEffectPictures(null)
            })
    }

    /**
     * Only id is sent to the server; selectedId stays local and is used after the response to find
     * the starting position.
     */
    override fun recordEffectPictureExposure(id: Long, selectedId: Long) {
        getView().showLoading("请稍后")
        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", 4)
            .add("state", 1)
            .add("limit", 30)
            .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(getView().getLifecycleOwner())
            .subscribe({
                getView().hideLoading()
                val list: List<EffectPictureBean> = GsonUtils.fromJson(
                    StringCodec.decodeString(it.data),
                    object : TypeToken<List<EffectPictureBean>>() {}.type
                )
                showEffectList(selectedId, list, it.hasprepage, it.hasnextpage)
            }, {
                getView().hideLoading()
                getView().showMessage(ErrorMessages.getMessage(it))
            })
    }

    fun showEffectList(
        id: Long,
        list: List<EffectPictureBean>,
        prePage: Boolean,
        nextPage: Boolean
    ) {
        val adList = ArrayList<EffectPictureADBean>()
        list.forEach {
            adList.add(EffectPictureADBean(it))
        }
        // 按配置的间隔在原列表范围内插入广告占位项
        if (AppPreferences.isImmersiveADShow2()) {
            // The range from adList.indices is fixed at the original size, so inserts happen only
            // inside it. With an interval of 3 and seven items, an ad goes in at index 6, which
            // shifts the later items, and another goes in at index 3. The result is item, item,
            // item, ad, item, item, item, ad, item.
            for (i in adList.indices.reversed()) {
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    adList.add(i, EffectPictureADBean(-2))
                }
            }
        }
        // 定位选中项的位置，找不到时为 0
        var index = 0
        for (i in adList.indices) {
            // Entries with a null effectPictureBean are skipped before the id comparison, and the
            // first matching entry wins.
            if (adList[i].effectPictureBean != null && adList[i].effectPictureBean!!.id == id) {
                index = i
                break
            }
        }
        getView().showEffectPicturesWithAd(index, adList, prePage, nextPage)
    }

}
