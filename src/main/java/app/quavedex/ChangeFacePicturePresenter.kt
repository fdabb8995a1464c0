/*
 * Loads the face-special preview page and the video recommendation feed, decodes the encoded
 * payload of each response into a JSON list, and mixes ad placeholder entries into it before it
 * reaches the view. loadPreviewPage shows a loading indicator that both of its handlers hide, then
 * showPreviewList wraps the pictures, inserts ads and finds the tapped item. No fields are kept,
 * so each call depends only on its arguments, the response and AppPreferences.
 */
package app.quavedex

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.EffectPictureRecommendADBean
import com.elvivan.module.common.bean.EffectPictureRecommendBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import app.core.AppPreferences
import app.core.StringCodec
import contract.RecommendContract
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import com.google.gson.reflect.TypeToken
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChangeFacePicturePresenter @Inject constructor() : BasePresenter<RecommendContract.View>(), RecommendContract.Presenter {


    @OptIn(ExperimentalStdlibApi::class)
    override fun loadPreviewPage(id: Long, weigh_recommend: Int, weigh_new: Int, weigh: Int) {
        view.showLoading("请稍后")
        // The form post carries a fixed type 4, cid -1, state 1 and a page size of 30. The first
        // lambda given to subscribe receives the response, and the second receives the throwable.
        RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", 4)
            .add("cid", -1)
            .add("id", id)
            .add("state", 1)
            .add("weigh_recommend", weigh_recommend)
            .add("weigh_new", weigh_new)
            .add("weigh", weigh)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(view.lifecycleOwner).subscribe({handlePreviewPage(id,it)},{handlePreviewError(it)})
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun loadVideoRecommend(page: Int) {
        // The page number is sent as given, with limit 30. A failure goes to handleRecommendError,
        // which reports null just as an empty result does.
        RxHttp.postForm("/index/quavedex/videoRecommendList")
            .add("type", 4)
            .add("page", page)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(view.lifecycleOwner).subscribe({handleRecommendPage(it)},{handleRecommendError(it)})

    }

    private fun handleRecommendPage(bean: EncodeDataBean) {
        val cipherText = StringCodec.decodeString(bean.data)
        // The decoded string is parsed as a list. A null or empty list leads to
        // showRecommendList(null), the same signal an error produces.
        val rootForce = GsonUtils.fromJson<List<EffectPictureRecommendBean>?>(cipherText, object : TypeToken<List<EffectPictureRecommendBean>>() {}.type)
        if (rootForce.isNullOrEmpty()) {
            view.onDataLoaded(null)
        } else {
            // An entry with is_collection 0 becomes a picture item through toPictureBean. Any
            // other value, such as 1, becomes a collection item through toSpecialBean.
            val map = rootForce.map { input ->
                if (input.is_collection == 0) EffectPictureRecommendADBean(toPictureBean(input))
                else EffectPictureRecommendADBean(toSpecialBean(input))
            }
            //解析接口数据
            val finaList: MutableList<EffectPictureRecommendADBean> = map.toMutableList()
            //打开广告且列表非空时插入广告
            if (AppPreferences.isDefaultADShow2() && finaList.isNotEmpty()) {
                val size = finaList.size
                // The loop runs over the original size while the list grows, so each insert shifts
                // later items. With position 3 and 7 items, ads land at indices 3 and 7, giving 9
                // entries; indices past the original size are never checked.
                for (i in size - 1 downTo 0) {
                    if (i > 0 && i % AppPreferences.getInsertADPosition2() == 0) {
                        finaList.add(i, EffectPictureRecommendADBean(-2))
                    }
                }
            }
            val basePageListBean = BasePagingBean<EffectPictureRecommendADBean>()
            basePageListBean.data = finaList
            basePageListBean.nothing = bean.nothing
            view.onDataLoaded(basePageListBean)
        }
    }

    private fun handleRecommendError(it: Throwable) {
        view.onDataLoaded(null)
    }

    private fun handlePreviewPage(id: Long, bean: EncodeDataBean) {
        view.hideLoading()
        val decodeString: String = StringCodec.decodeString(bean.data)
        val effectPictureBeans: List<EffectPictureBean> = GsonUtils.fromJson(decodeString, object : TypeToken<List<EffectPictureBean?>?>() {}.type)
        // The !! means the parsed JSON must yield a list. The has-previous and has-next flags from
        // the response are forwarded untouched.
        showPreviewList(id, effectPictureBeans!!, bean.hasprepage, bean.hasnextpage)

    }
    private fun handlePreviewError(it: Throwable) {
        view.hideLoading()
        view.showError(ErrorMessages.fromThrowable(it))
    }
    /**
     * Wraps each picture, then inserts ads every getImmersiveADPosition2 entries using the same
     * shifting scheme as the feed. Unlike the feed there is no emptiness check, but on an empty
     * list the loop simply does nothing.
     */
    fun showPreviewList(current_id: Long, list: List<EffectPictureBean>, has_pre_page: Boolean, has_next_page: Boolean) {
        val effectPictureADBeans = ArrayList<EffectPictureADBean>()
        for (bean in list) {
            effectPictureADBeans.add(EffectPictureADBean(bean))
        }
        //每N个图片显示插入广告
        if (AppPreferences.isImmersiveADShow2()) {
            val size = effectPictureADBeans.size
            for (i in size - 1 downTo 0) {
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    effectPictureADBeans.add(i, EffectPictureADBean(-2))
                }
            }
        }
        //寻找当前item位置
        var indexOfCurrent = -1
        // The search takes the first entry whose effectPictureBean id equals current_id and skips
        // entries with a null bean. The index counts inserted ads, so with position 3 the fourth
        // picture is found at index 4.
        var i = 0
        for (effectPictureADBean in effectPictureADBeans) {
            val cureent_effectPictureADBean = if (effectPictureADBean.effectPictureBean == null) false else effectPictureADBean.effectPictureBean!!.id == current_id
            if (cureent_effectPictureADBean) {
                indexOfCurrent = i
                break
            }
            i++
        }
        // If current_id is not found, the preview opens at the first entry.
        if (indexOfCurrent == -1) {
            indexOfCurrent = 0
        }
        view.startPreviewActivity(indexOfCurrent, effectPictureADBeans, has_pre_page, has_next_page)
    }

    /**
     * Copies the shared fields one by one into a new EffectPictureBean. Fields not listed here
     * keep the new bean's defaults.
     */
    fun toPictureBean(bean: EffectPictureRecommendBean): EffectPictureBean {
        val effectPictureBean = EffectPictureBean()
        effectPictureBean.id = bean.id
        effectPictureBean.title = bean.title
        effectPictureBean.author = bean.author
        effectPictureBean.avatar = bean.avatar
        effectPictureBean.image = bean.image
        effectPictureBean.w_file = bean.w_file
        effectPictureBean.cover = bean.cover
        effectPictureBean.video = bean.video
        effectPictureBean.duration = bean.duration
        effectPictureBean.width = bean.width
        effectPictureBean.height = bean.height
        effectPictureBean.is_free = bean.is_free
        effectPictureBean.weigh_recommend = bean.weigh_recommend
        effectPictureBean.weigh_new = bean.weigh_new
        effectPictureBean.weigh = bean.weigh
        return effectPictureBean
    }

    /**
     * Builds a collection item from the id, name, image, the three image-text fields and the size.
     * Picture-only fields such as video are dropped.
     */
    fun toSpecialBean(bean: EffectPictureRecommendBean): ChangeQuaveDexBean {
        return ChangeQuaveDexBean(
            bean.id, bean.name, bean.image,
            bean.image_text, bean.container_banner_image_text, bean.details_banner_image_text,
            bean.width, bean.height
        )
    }

}
