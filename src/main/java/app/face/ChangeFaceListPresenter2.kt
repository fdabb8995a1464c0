/*
 * Backs the face-swap square: it loads pages of recommended items and a preview list centred on
 * one item, and interleaves ad placeholders into both. Each reply is an EncodeDataBean whose data
 * field StringCodec decodes before GsonUtils maps it into a bean list. Recommended entries become
 * either a ChangeFaceBean or a ChangeQuaveDexBean, depending on is_collection. Ad slots are
 * beans built with -2, inserted at intervals read from AppPreferences on each load.
 */
package app.face

import mvp.BasePresenter
import changeface.RecommendAdPagingContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import com.elvivan.module.common.bean.ChangeFaceRecommendBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import net.ErrorMessages
import net.ResponseParser
import me.charity.core.base.mvp.BasePagingBean
import app.core.AppPreferences
import app.core.StringCodec
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

//换脸广场Presenter
@OptIn(ExperimentalStdlibApi::class)
class ChangeFaceListPresenter2 @Inject constructor() : BasePresenter<RecommendAdPagingContract.View>(),
    RecommendAdPagingContract.Presenter {

    /**
     * Requests 30 entries per page. A null or empty decoded list, or any error, is reported to the
     * view as showRecommendPaging(null).
     */
    override fun loadRecommendPage(page: Int) {
        val observable = RxHttp.postForm("/index/quavedex/videoRecommendList")
            .add("type", 2)
            .add("page", page)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe({ t: EncodeDataBean ->
                val datas: List<ChangeFaceRecommendBean>? = GsonUtils.fromJson(
                    StringCodec.decodeString(t.data),
                    object : com.google.gson.reflect.TypeToken<List<ChangeFaceRecommendBean>?>() {}.type
                )
                if (datas == null || datas.isEmpty()) {
                    view.showRecommendPaging(null)
                    return@subscribe
                }

                // An is_collection of 0 marks a single video, mapped with toChangeFaceBean. Any
                // other value is mapped as a collection with toChangeQuaveDexBean.
                val changeFaceRecommendADBeans: List<ChangeFaceRecommendADBean> = datas.map { data ->
                    if (data.is_collection() == 0) ChangeFaceRecommendADBean(
                        toChangeFaceBean(
                            data
                        )
                    ) else ChangeFaceRecommendADBean(
                        toChangeQuaveDexBean(data)
                    )
                }

                //广告
                val mutableList: MutableList<ChangeFaceRecommendADBean> =
                    changeFaceRecommendADBeans.toMutableList()
                //广告处理
                if (AppPreferences.isDefaultADShow2() && !mutableList.isEmpty()) {
                    // The loop bound is the size before insertion; walking down, no index sees the
                    // shifted list. Example with interval 3 and 7 items: index 6 gets an ad and
                    // the list grows to 8, then index 3 gets one. The result is items 0-2, ad,
                    // items 3-5, ad, item 6.
                    val size = mutableList.size
                    for (index in size - 1 downTo 0) {
                        if (index > 0 && index % AppPreferences.getInsertADPosition2() == 0) {
                            mutableList.add(index, ChangeFaceRecommendADBean(-2))
                        }
                    }
                }

                val changeFaceRecommendADBeanBasePagingBean =
                    BasePagingBean<ChangeFaceRecommendADBean>()
                changeFaceRecommendADBeanBasePagingBean.setData(mutableList)
                // The nothing flag is passed through unchanged from the reply alongside the built
                // list.
                changeFaceRecommendADBeanBasePagingBean.setNothing(t.getNothing())
                view.showRecommendPaging(changeFaceRecommendADBeanBasePagingBean)

            }) { throwable: Throwable? -> view.showRecommendPaging(null) }
    }

    /**
     * Fetches up to 30 items around the given id, sending its three weight values. The decoded
     * list and the reply's previous-page and next-page flags then go to deliverPreview.
     */
    override fun loadRecommendAds(
        id: Long,
        weighRecommend: Int,
        weighNew: Int,
        weigh: Int
    ) {
        view.showLoading("请稍后")
        val observable = RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", 2)
            .add("cid", -1)
            .add("state", 1)
            .add("id", id)
            .add("weigh_recommend", weighRecommend)
            .add("weigh_new", weighNew)
            .add("weigh", weigh)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        observable.life(view.lifecycleOwner)
            .subscribe({ t: EncodeDataBean ->
                view.hideLoading()
                val datas: List<ChangeFaceBean> = GsonUtils.fromJson(
                    StringCodec.decodeString(t.data),
                    object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean?>?>() {}.type
                )
                deliverPreview(id, datas, t.getHasprepage(), t.getHasnextpage())
            }) { throwable: Throwable ->
                view.hideLoading()
                view.showError(
                    ErrorMessages.message(
                        throwable
                    )
                )
            }
    }

    /**
     * Copies the shared video fields into a fresh ChangeFaceBean; any field not copied keeps the
     * bean's default.
     */
    private fun toChangeFaceBean(recommendData: ChangeFaceRecommendBean): ChangeFaceBean {
        val changeFaceBean = ChangeFaceBean()
        changeFaceBean.id = recommendData.id
        changeFaceBean.title = recommendData.title
        changeFaceBean.author = recommendData.author
        changeFaceBean.avatar = recommendData.avatar
        changeFaceBean.image = recommendData.image
        changeFaceBean.w_file = recommendData.w_file
        changeFaceBean.cover = recommendData.cover
        changeFaceBean.video = recommendData.video
        changeFaceBean.duration = recommendData.duration
        changeFaceBean.width = recommendData.width
        changeFaceBean.height = recommendData.height
        changeFaceBean.is_free = recommendData.is_free()
        changeFaceBean.weigh_recommend = recommendData.weigh_recommend
        changeFaceBean.weigh_new = recommendData.weigh_new
        changeFaceBean.weigh = recommendData.weigh
        return changeFaceBean
    }

    /**
     * Builds the collection bean from the recommendation's name, image and three banner texts plus
     * its width and height.
     */
    private fun toChangeQuaveDexBean(recommendData: ChangeFaceRecommendBean): ChangeQuaveDexBean {
        return ChangeQuaveDexBean(
            recommendData.id,
            recommendData.name,
            recommendData.image,
            recommendData.image_text,
            recommendData.container_banner_image_text,
            recommendData.details_banner_image_text,
            recommendData.width,
            recommendData.height
        )
    }

    /**
     * Wraps each bean and inserts ad placeholders the same way loadRecommendPage does, but with
     * the immersive interval. It then tells the view which index to open.
     */
    private fun deliverPreview(
        id: Long,
        datas: List<ChangeFaceBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val array: MutableList<ChangeFaceADBean> = ArrayList()
        for (data in datas) {
            array.add(ChangeFaceADBean(data))
        }
        //广告数据
        if (AppPreferences.isImmersiveADShow2()) {
            //开启了插入广告
            val size = array.size
            for (index in size - 1 downTo 0) {
                if (index > 0 && index % AppPreferences.getImmersiveADPosition2() == 0) {
                    array.add(index, ChangeFaceADBean(-2))
                }
            }
        }
        //当前ID对应的位置
        var position: Int = array.indexOfFirst {
            // Ad placeholders never match because their changeFaceBean is null; the match compares
            // customBusinessId with the requested id.
            null != it.changeFaceBean && it.changeFaceBean!!.customBusinessId.toLong() == id
        }

        // An id not found in the list opens the view at index 0. With interval 3 and at least 4
        // items, a match at original item 4 sits at index 5, because one ad now precedes it.
        position = if (position != -1) {
            position
        } else {
            0
        }
        view.showAdList(position, array, hasPrePage, hasNextPage)
    }
}
