/*
 * Loads the recommend feed and its preview list and hands them to the view with placeholder
 * entries mixed in. loadRecommendPage fetches a page of mixed items. handleRecommendPage turns
 * each one into a ChangeFaceRecommendADBean, using toChangeFace when is_collection is 0 and
 * toSpecialBean otherwise, then inserts placeholders at the feed-ad interval and wraps the result
 * in a BasePagingBean. loadRecommendAds fetches the preview list around one item and shows a
 * loading state that both preview handlers hide. showChangeFaces inserts placeholders at the
 * preview interval and finds the requested item's new position. Empty and failed feed pages both
 * reach the view as showRecommendPaging(null).
 */
package app.face

import rxhttp.wrapper.param.RxHttp
import changeface.RecommendAdLoadContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean
import com.elvivan.module.common.bean.ChangeFaceRecommendBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import app.core.AppPreferences
import app.core.StringCodec
import net.ErrorMessages
import net.ResponseParser
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class RecommendPresenter @Inject constructor() : BasePresenter<RecommendAdLoadContract.View>(), RecommendAdLoadContract.Presenter {
    /**
     * Sends a fixed type of 1 and 30 items per page; page is passed through as given.
     */
    override fun loadRecommendPage(page: Int) {
        val observable = RxHttp.get("/index/quavedex/videoRecommendList")
                .add("type", 1)
                .add("page", page)
                .add("limit", 30)
                .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        // The lambda taking the bean goes to handleRecommendPage and the one taking a Throwable
        // goes to handleRecommendError.
        observable.life(getView().getLifecycleOwner())
                .subscribe({ bean -> handleRecommendPage(this, bean) }
                ) { e -> handleRecommendError(this, e) }
    }

    /**
     * The three weigh values are forwarded unchanged as query parameters, alongside fixed type,
     * cid and state values.
     */
    override fun loadRecommendAds(id: Long, weighRecommend: Int, weighNew: Int, weigh: Int) {
        //推荐预览页列表
        getView().showLoading("\u8bf7\u7a0d\u540e")
        val observable = RxHttp.get("/index/quavedex/previewPage")
                .add("type", 1)
                .add("cid", -1)
                .add("id", id)
                .add("state", 1)
                .add("weigh_recommend", weighRecommend)
                .add("weigh_new", weighNew)
                .add("weigh", weigh)
                .add("limit", 30)
                .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        // id is captured here so handlePreviewPage can pass it on to showChangeFaces, which uses
        // it to find the start position.
        observable.life(getView().getLifecycleOwner())
                .subscribe({ bean -> handlePreviewPage(this, id, bean) }
                ) { e -> handlePreviewError(this, e) }
    }


    /**
     * Converts every item, inserts preview placeholders, then reports the index of id in the
     * expanded list.
     */
    fun showChangeFaces(id: Long, list: List<ChangeFaceBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val data: MutableList<ChangeFaceADBean> = ArrayList()
        for (bean in list) {
            data.add(ChangeFaceADBean(bean))
        }

        //插入广告
        if (AppPreferences.isImmersiveADShow2()) {
            val size = data.size
            // Bounded by the size before insertion. With 7 items and interval 3, placeholders go
            // in at index 6 and then at index 3, walking from the end, giving 9 entries.
            for (i in size - 1 downTo 0) {
                // Skips index 0, which every interval divides.
                if (i <= 0) {
                    continue
                }
                if (i % AppPreferences.getImmersiveADPosition2() == 0) {
                    data.add(i, ChangeFaceADBean(-2))
                }
            }
        }

        //找出传进来的id在列表中的位置，没有就从0开始
        var startIndex = data.indexOfFirst {
            // Placeholder entries carry no changeFaceBean, so they yield null and cannot match id.
            it.changeFaceBean?.customBusinessId == id
        }
        // When nothing matches, including when the list is empty, the start falls back to the
        // first position.
        if (startIndex == -1) {
            startIndex = 0
        }

        getView().showAdList(startIndex, data, hasPrePage, hasNextPage)
    }

    companion object {
        //推荐页列表
        private fun handleRecommendPage(presenter: RecommendPresenter, bean: EncodeDataBean) {
            // The decoded payload is parsed as ChangeFaceRecommendBean, which holds the fields
            // that both conversions below read.
            val list = GsonUtils.fromJson<List<ChangeFaceRecommendBean>>(StringCodec.decodeString(bean.data), object : com.google.gson.reflect.TypeToken<List<ChangeFaceRecommendBean>>() {}.type)
            if (list.isNullOrEmpty()) {
                presenter.getView().showRecommendPaging(null)
            } else {
                // An is_collection of 0 selects the single-item conversion; any other value, not
                // only 1, is treated as a collection.
                val data = list.map { if (it.is_collection == 0) ChangeFaceRecommendADBean(presenter.toChangeFace(it)) else ChangeFaceRecommendADBean(presenter.toSpecialBean(it)) }
                val result = data.toMutableList()

                //插入广告
                if (AppPreferences.isFeedAdEnabled() && result.isNotEmpty()) {
                    val size = result.size
                    for (i in size - 1 downTo 0) {
                        if (i <= 0) {
                            continue
                        }
                        // Uses the feed interval; with 4 items and interval 3, one placeholder
                        // lands at index 3.
                        if (i % AppPreferences.getInsertADPosition2() == 0) {
                            result.add(i, ChangeFaceRecommendADBean(-2))
                        }
                    }
                }

                val pageBean = BasePagingBean<ChangeFaceRecommendADBean>()
                pageBean.data = result
                // The response's nothing value is carried onto the page bean unchanged.
                pageBean.nothing = bean.nothing

                presenter.getView().showRecommendPaging(pageBean)
            }
        }

        private fun handleRecommendError(presenter: RecommendPresenter, e: Throwable) {
            // A failed request and an empty page reach the view identically.
            presenter.getView().showRecommendPaging(null)
        }

        //推荐预览页列表
        private fun handlePreviewPage(presenter: RecommendPresenter, id: Long, bean: EncodeDataBean) {
            // Hidden first, so the loading state shown by loadRecommendAds is cleared before the
            // list is handled.
            presenter.getView().hideLoading()
            val list = GsonUtils.fromJson<List<ChangeFaceBean>>(StringCodec.decodeString(bean.data), object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type)
            // The paging flags from the response are forwarded as they are.
            presenter.showChangeFaces(id, list, bean.hasprepage, bean.hasnextpage)
        }

        private fun handlePreviewError(presenter: RecommendPresenter, e: Throwable) {
            presenter.getView().hideLoading()
            // ErrorMessages produces the text; unlike the feed path, preview failures are reported
            // through showError.
            presenter.getView().showError(ErrorMessages.messageOf(e))
        }
    }

    /**
     * Copies the single-item fields into a new ChangeFaceBean; fields not set here keep whatever
     * its no-argument constructor gives them.
     */
    fun toChangeFace(bean: ChangeFaceRecommendBean): ChangeFaceBean {
        return ChangeFaceBean().apply {
            id = bean.id
            title = bean.title
            author = bean.author
            avatar = bean.avatar
            image = bean.image
            w_file = bean.w_file
            cover = bean.cover
            video = bean.video
            duration = bean.duration
            width = bean.width
            height = bean.height
            is_free = bean.is_free
            weigh_recommend = bean.weigh_recommend
            weigh_new = bean.weigh_new
            weigh = bean.weigh
        }
    }

    /**
     * Builds a collection entry from the subset of fields ChangeQuaveDexBean takes, so item
     * fields such as video and duration are not carried over.
     */
    fun toSpecialBean(bean: ChangeFaceRecommendBean): ChangeQuaveDexBean {
        return ChangeQuaveDexBean(
                id = bean.id,
                name = bean.name,
                image = bean.image,
                image_text = bean.image_text,
                container_banner_image_text = bean.container_banner_image_text,
                details_banner_image_text = bean.details_banner_image_text,
                width = bean.width,
                height = bean.height
        )
    }
}
