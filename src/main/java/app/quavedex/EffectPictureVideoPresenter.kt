/*
 * Serves a collection: it pages through the collection's items and opens a video preview around a
 * chosen item, decoding each encoded response into a list of pictures. loadCollectionDetails feeds
 * handleDetailPage, which adds ad placeholders every getInsertADPosition2 entries.
 * loadPreviewVideo shows a loading indicator that its handlers hide, and ends in showVideoList,
 * which inserts immersive ads and finds the chosen item. Both requests ask for 30 items and keep
 * no state between calls.
 */
package app.quavedex

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import app.core.AppPreferences
import app.core.StringCodec
import contract.EffectPictureSpecialContract
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import com.google.gson.reflect.TypeToken
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class EffectPictureVideoPresenter @Inject constructor() : BasePresenter<EffectPictureSpecialContract.EffectPictureSpecialView>(), EffectPictureSpecialContract.Presenter {

    private fun handleDetailPage(bean: EncodeDataBean) {
        val cipherText = StringCodec.decodeString(bean.data)
        val rootForce = GsonUtils.fromJson<List<EffectPictureBean>?>(cipherText, object : TypeToken<List<EffectPictureBean?>?>() {}.type)
        // A null or empty parse and any request error both produce showDetailList(null).
        if (rootForce.isNullOrEmpty()) {
            view.onLoadDataResult(null)
        } else {
            val list = rootForce.map { input -> EffectPictureADBean(input) }
            val finalList = list.toMutableList()
            //添加插入广告
            if (AppPreferences.isDefaultADShow2() && finalList.isNotEmpty()) {
                val size = finalList.size
                // Ads are inserted while iterating over the original size, so later items shift.
                // With position 2 and 5 items, the ads land at indices 2 and 5, giving 7 entries.
                for (i in size - 1 downTo 0) {
                    if (i > 0 && i % AppPreferences.getInsertADPosition2() == 0) {
                        finalList.add(i, EffectPictureADBean(-2))
                    }
                }
            }
            val listBasePagingBean = BasePagingBean<EffectPictureADBean>()
            listBasePagingBean.data = finalList
            listBasePagingBean.nothing = bean.nothing
            view.onLoadDataResult(listBasePagingBean)
        }
    }

    private fun handleDetailError(it: Throwable?) {
        view.onLoadDataResult(null)
    }


    private fun handlePreviewVideoPage(collection_id: Long, current_id: Long, bean: EncodeDataBean?) {
        view.hideLoading()
        // Both the bean and the parsed list are forced non-null with !!. A response that parses to
        // no list therefore throws here, after the loading indicator has already been hidden.
        val decodeString: String = StringCodec.decodeString(bean!!.data)
        val effectPictureBeans: List<EffectPictureBean> = GsonUtils.fromJson(decodeString, object : TypeToken<List<EffectPictureBean?>?>() {}.type)
            showVideoList(collection_id, current_id, effectPictureBeans!!, bean.hasprepage, bean.hasnextpage)
        }

    private fun handlePreviewVideoError(bean: Throwable?) {
        view.hideLoading()
        view.showError(ErrorMessages.fromThrowable(bean!!))
    }


    @OptIn(ExperimentalStdlibApi::class)
    override fun loadPreviewVideo(collection_id: Long, current_id: Long, weigh: Int) {
        view.showLoading("请稍后")
        // Sends the collection and item ids with state 1, weigh and limit 30. Both ids are also
        // captured for the success handler, which needs them to build the page.
        RxHttp.postForm("/index/quavedex/previewPageVideoCt")
            .add("collection_id", collection_id)
            .add("id", current_id)
            .add("state", 1)
            .add("weigh", weigh)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(view.lifecycleOwner).subscribe({handlePreviewVideoPage(collection_id, current_id, it)},{handlePreviewVideoError(it)})
    }

    /**
     * Wraps each picture, inserts immersive ads and finds the first entry whose bean id equals
     * clickEffectPictureId, falling back to 0 when it is absent. collection_id is passed through
     * to showVideoPage.
     */
    fun showVideoList(collection_id: Long, clickEffectPictureId: Long, list: List<EffectPictureBean>, hasPre: Boolean, hasNext: Boolean) {
        val previewlist = ArrayList<EffectPictureADBean>()
        for (effectPictureBean in list) {
            previewlist.add(EffectPictureADBean(effectPictureBean))
        }
        //每N个图片显示插入广告
        if (AppPreferences.isImmersiveADShow2()) {
            val size = previewlist.size
            for (i in size - 1 downTo 0) {
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    previewlist.add(i, EffectPictureADBean(-2))
                }
            }
        }
        //寻找当前item位置
        var indexOfCurrent = -1
        // The found index counts inserted ads, so it is a position within previewlist, not within
        // the server list.
        var i = 0
        for (effectPictureADBean in previewlist) {
            val cureent_effectPictureADBean = if (effectPictureADBean.effectPictureBean == null) false else effectPictureADBean.effectPictureBean!!.id == clickEffectPictureId
            if (cureent_effectPictureADBean) {
                indexOfCurrent = i
                break
            }
            i++
        }
        if (indexOfCurrent == -1) {
            indexOfCurrent = 0
        }
        view.onPreviewDataResult(indexOfCurrent, collection_id, previewlist, hasPre, hasNext)

    }
    @OptIn(ExperimentalStdlibApi::class)
    override fun loadCollectionDetails(id: Long, page: Int) {
        // Requests one page of 30 items. The first lambda given to e decodes and shows the page,
        // and the second reports null.
        RxHttp.postForm("/index/quavedex/collectionDetails")
            .add("id", id)
            .add("page", page)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(view.lifecycleOwner).subscribe({  handleDetailPage(it)},{handleDetailError(it)})
    }

}
