/*
 * Loads two kinds of collection lists from the server and hands them to the view with placeholder
 * entries mixed in. loadAdList fetches one page of a collection's detail list. handleDetailPage
 * wraps that page in a BasePagingBean, inserting entries at the feed-ad interval, and sends
 * showAdPaging(null) when the page is empty or the request fails. loadAdPage fetches the preview
 * list around one item and shows a loading state that both preview handlers hide.
 * showCollectionItems then inserts entries at the preview interval and finds where the requested
 * item ended up. Response data arrives encoded and is decoded with StringCodec before Gson parses
 * it.
 */
package app.face

import rxhttp.wrapper.param.RxHttp
import changeface.ChangeFaceAdListContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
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
class CollectionDetailPresenter @Inject constructor() : BasePresenter<ChangeFaceAdListContract.View>(), ChangeFaceAdListContract.Presenter {
    /**
     * Requests 30 items per page. page is passed through unchanged, so the caller owns the page
     * numbering.
     */
    override fun loadAdList(id: Long, page: Int) {
        val observable = RxHttp.get("/index/quavedex/collectionDetails")
                .add("id", id)
                .add("page", page)
                .add("limit", 30)
                .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        // The lambda taking the bean goes to handleDetailPage and the one taking a Throwable goes
        // to handleDetailError; both are companion functions that receive this presenter
        // explicitly.
        observable.life(getView().getLifecycleOwner())
                .subscribe({ bean -> handleDetailPage(this, bean) }
                ) { e -> handleDetailError(this, e) }
    }

    /**
     * Unlike loadAdList, this shows a loading state first, so every result path must call
     * hideLoading, which handlePreviewPage and handlePreviewError both do.
     */
    override fun loadAdPage(collectionId: Long, id: Long, weigh: Int) {
        //合集预览页列表
        getView().showLoading("\u8bf7\u7a0d\u540e")
        val observable = RxHttp.get("/index/quavedex/previewPageVideoCt")
                .add("collection_id", collectionId)
                .add("id", id)
                .add("state", 1)
                .add("weigh", weigh)
                .add("limit", 30)
                .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        observable.life(getView().getLifecycleOwner())
                .subscribe({ bean -> handlePreviewPage(this, collectionId, id, bean) }
                ) { e -> handlePreviewError(this, e) }
    }

    /**
     * Takes the original id so it can find that item after the inserted placeholders have shifted
     * positions.
     */
    fun showCollectionItems(collectionId: Long, id: Long, list: List<ChangeFaceBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val data: MutableList<ChangeFaceADBean> = ArrayList()
        for (bean in list) {
            data.add(ChangeFaceADBean(bean))
        }
        //插入广告
        if (AppPreferences.isImmersiveADShow2()) {
            val size = data.size
            // The loop runs over the count taken before insertion, so placeholders added during
            // the loop never extend it; with 4 items and interval 3, one placeholder goes in at
            // index 3, giving 5 entries.
            for (i in size - 1 downTo 0) {
                // Index 0 is skipped because 0 % interval is 0, which would otherwise put a
                // placeholder before the first item.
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
            // Placeholders have no changeFaceBean, so the ?. call yields null and they never match
            // id.
            it.changeFaceBean?.customBusinessId == id
        }
        // Also covers an empty list: indexOfFirst returns -1 and the view gets start index 0 with
        // no entries.
        if (startIndex == -1) {
            startIndex = 0
        }

        getView().showAdPage(startIndex, collectionId, data, hasPrePage, hasNextPage)
    }

    companion object {
        //合集详情列表
        private fun handleDetailPage(presenter: CollectionDetailPresenter, bean: EncodeDataBean) {
            // bean.data is decoded by StringCodec before Gson parses it into a list of
            // ChangeFaceBean.
            val list = GsonUtils.fromJson<List<ChangeFaceBean>>(StringCodec.decodeString(bean.data), object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type)
            // An empty page is reported the same way as a failed request, with a null paging bean.
            if (list.isNullOrEmpty()) {
                presenter.getView().showAdPaging(null)
            } else {
                val data = list.map { ChangeFaceADBean(it) }
                val result = data.toMutableList()

                //插入广告
                if (AppPreferences.isFeedAdEnabled() && result.isNotEmpty()) {
                    val size = result.size
                    for (i in size - 1 downTo 0) {
                        if (i <= 0) {
                            continue
                        }
                        if (i % AppPreferences.getInsertADPosition2() == 0) {
                            result.add(i, ChangeFaceADBean(-2))
                        }
                    }
                }

                val pageBean = BasePagingBean<ChangeFaceADBean>()
                pageBean.data = result
                // Copies the response's nothing value onto the page bean unchanged.
                pageBean.nothing = bean.nothing

                presenter.getView().showAdPaging(pageBean)
            }
        }

        private fun handleDetailError(presenter: CollectionDetailPresenter, e: Throwable) {
            presenter.getView().showAdPaging(null)
        }


        //合集预览页列表
        private fun handlePreviewPage(presenter: CollectionDetailPresenter, collectionId: Long, id: Long, bean: EncodeDataBean) {
            // Loading is hidden before parsing, so it is cleared even when the list turns out
            // empty.
            presenter.getView().hideLoading()
            val list = GsonUtils.fromJson<List<ChangeFaceBean>>(StringCodec.decodeString(bean.data), object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type)
            // hasprepage and hasnextpage come straight from the response and reach the view
            // untouched.
            presenter.showCollectionItems(collectionId, id, list, bean.hasprepage, bean.hasnextpage)
        }

        private fun handlePreviewError(presenter: CollectionDetailPresenter, e: Throwable) {
            presenter.getView().hideLoading()
            // ErrorMessages turns the Throwable into the shown text, whereas the detail path sends
            // null paging and no error.
            presenter.getView().showError(ErrorMessages.messageOf(e))
        }
    }
}
