/*
 * Loads face-swap video lists and inserts ad slots into them for the recommend and ad list
 * screens. Each request posts a form through ApiClient, parses an EncodeDataBean, and routes the
 * result to a companion helper that receives the presenter as its first argument. The helpers
 * decode bean.data with StringCodec and parse it into a bean list, and they also wrap each item
 * for the view. Ad entries built from -2 are inserted at intervals from AppPreferences. Recommend
 * results become a paging bean, while preview results go through showFaceList, which also finds
 * the start position.
 */
package app.face

import net.ErrorMessages
import net.ResponseParser
import changeface.RecommendAdContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import com.elvivan.module.common.bean.ChangeFaceRecommendBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import app.core.AppPreferences
import app.core.StringCodec
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class ChangeFaceListPresenter @Inject constructor() :
    BasePresenter<RecommendAdContract.View>(),
    RecommendAdContract.Presenter {

    /**
     * Callbacks live here as static helpers, so they act on the presenter passed in rather than on
     * this.
     */
    companion object {


        fun onRecommendListSuccess(
            p: ChangeFaceListPresenter,
            bean: EncodeDataBean
        ) {
            val listType = object : com.google.gson.reflect.TypeToken<List<ChangeFaceRecommendBean>>() {}.type
            // bean.data is decoded by StringCodec.decodeString before being parsed into the list.
            val beans: List<ChangeFaceRecommendBean>? = GsonUtils.fromJson(
                StringCodec.decodeString(bean.data),
                listType
            )

            // 推荐信息
            val faceBeans = if (beans == null || beans.isEmpty()) null
            else {
                // is_collection 0 maps to a plain video bean; any other value maps to a
                // special-effect bean.
                val changes = beans.map { def ->
                    if (def.is_collection == 0) ChangeFaceRecommendADBean(p.toChangeFaceBean(def))
                    else ChangeFaceRecommendADBean(p.toChangeQuaveDexBean(def))
                }.toMutableList()

                if (AppPreferences.isDefaultADShow && changes.isNotEmpty()) {
                    // Positions are counted on the growing list, so each run of interval items
                    // gets one ad. With interval 3 and 7 items, ads go in at 3 and then 7, giving
                    // A0 A1 A2 ad A3 A4 A5 ad A6.
                    val interval = AppPreferences.getInsertADPosition()
                    var ind = interval
                    while (interval > 0 && ind < changes.size) {
                        changes.add(ind, ChangeFaceRecommendADBean(-2))
                        ind += interval + 1
                    }
                }
                BasePagingBean<ChangeFaceRecommendADBean>().apply {
                    this.data = changes
                    // The nothing flag is copied from the response, and changes becomes the page
                    // data.
                    this.nothing = bean.nothing
                }
            }
            // Null is sent when parsing gives null or an empty list.
            p.view.showRecommendPaging(faceBeans)
        }


        fun onRecommendListError(p: ChangeFaceListPresenter, e: Throwable?) {
            // Errors are silent here: the view only gets a null page, with no message.
            p.view.showRecommendPaging(null)
        }


        fun onFaceListSuccess(
            p: ChangeFaceListPresenter,
            id: Long,
            bean: EncodeDataBean
        ) {
            // Loading from loadRecommendAds is dismissed before parsing, so it closes even if the
            // list is empty.
            p.view.hideLoading()
            val listType = object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type
            val list = GsonUtils.fromJson<List<ChangeFaceBean>>(
                StringCodec.decodeString(bean.data),
                listType
            )
            // The requested id is passed on so showFaceList can open the list at that video.
            p.showFaceList(id, list, bean.hasprepage, bean.hasnextpage)
        }


        fun onFaceListError(p: ChangeFaceListPresenter, e: Throwable) {
            p.view.hideLoading()
            p.view.showError(ErrorMessages.resolve(e))
        }
    }

    override fun loadRecommendPage(page: Int) {
        // Requests 30 recommend items of type 3 per page.
        val observable = RxHttp.postForm("/index/quavedex/videoRecommendList")
            .add("type", 3)
            .add("page", page)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))

        observable.life(view.lifecycleOwner)
            .subscribe({ bean: EncodeDataBean -> onRecommendListSuccess(this, bean) }, { e: Throwable -> onRecommendListError(this, e) })
    }

    // 显示视频列表
    fun showFaceList(
        id: Long,
        data: List<ChangeFaceBean>,
        hasPrevPage: Boolean,
        hasNextPage: Boolean,
    ) {
        // Each video gets its own wrapper, so ad entries can sit among them in one list.
        val beans = data.map { ChangeFaceADBean(it) }.toMutableList()
        // 沉浸式广告开关 & 间隔数
        if (AppPreferences.isImmersiveADShow()) {
            // Same insertion as the recommend list, but it uses the immersive toggle
            // and interval.
            val interval = AppPreferences.getImmersiveADPosition()
            var adInd = interval
            while (interval > 0 && adInd < beans.size) {
                beans.add(adInd, ChangeFaceADBean(-2))
                adInd += interval + 1
            }
        }
        var position = 0
        // The first item whose customBusinessId equals id sets the start position. Ad entries have
        // a null changeFaceBean and never match, and with no match the position stays 0.
        for (ind in beans.indices) {
            if (beans[ind].changeFaceBean?.customBusinessId == id) {
                position = ind
                break
            }
        }
        view.showAdList(position, beans, hasPrevPage, hasNextPage)
    }

    // 视频换脸数据结构
    fun toChangeFaceBean(b: ChangeFaceRecommendBean): ChangeFaceBean =
        ChangeFaceBean().apply {
            // Copies the listed fields only. Name and the banner image texts are left unset, since
            // they go to the special bean instead.
            this.id = b.id
            this.title = b.title
            this.author = b.author
            this.avatar = b.avatar
            this.image = b.image
            this.w_file = b.w_file
            this.cover = b.cover
            this.video = b.video
            this.duration = b.duration
            this.width = b.width
            this.height = b.height
            this.is_free = b.is_free
            this.weigh_recommend = b.weigh_recommend
            this.weigh_new = b.weigh_new
            this.weigh = b.weigh
        }

    // 视频换脸特效数据结构
    fun toChangeQuaveDexBean(b: ChangeFaceRecommendBean): ChangeQuaveDexBean =
        ChangeQuaveDexBean(
            b.id,
            b.name,
            b.image,
            b.image_text,
            b.container_banner_image_text,
            b.details_banner_image_text,
            b.width,
            b.height
        )

    override fun loadRecommendAds(id: Long, weighRecom: Int, weighNew: Int, weigh: Int) {
        view.showLoading("请稍后")
        // Requests up to 30 preview items around id, with cid -1 and state 1. The three weights
        // are passed as received.
        val observable = RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", 3)
            .add("id", id)
            .add("cid", -1)
            .add("state", 1)
            .add("weigh_recommend", weighRecom)
            .add("weigh_new", weighNew)
            .add("weigh", weigh)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))

        observable.life(view.lifecycleOwner)
            .subscribe({ bean: EncodeDataBean -> onFaceListSuccess(this, id, bean) }, { e: Throwable -> onFaceListError(this, e) })
    }
}
