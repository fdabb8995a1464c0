/*
 * Fetches face-swap video lists from the server and turns them into lists for the view, with
 * ChangeFaceADBean(-2) entries mixed in. loadAdDetail picks one of two getVideoList requests, and
 * handlePreviewPage sends the result to view.showAdPaging. loadAdPage requests previewPage, and
 * showPage sends the result to view.showAdList together with a starting index. Both paths read the
 * response's data field the same way: they decode it with StringCodec, parse it with Gson as a
 * list of ChangeFaceBean, and wrap each bean in ChangeFaceADBean.
 */
package app.face

import app.core.AppPreferences
import app.core.StringCodec
import changeface.ChangeFaceAdPagingContract
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser

/**
 * 换脸 视频列表及预览页
 */
@OptIn(ExperimentalStdlibApi::class)
class ChangeFaceListPresenter3 @Inject constructor() : BasePresenter<ChangeFaceAdPagingContract.View>(),
    ChangeFaceAdPagingContract.Presenter {
    
    /**
     * A null or empty decoded list is reported as showAdPaging(null), which is the same call
     * handlePreviewError makes.
     */
    private fun handlePreviewPage(bean: EncodeDataBean) {
        val list: List<ChangeFaceBean>? =
            GsonUtils.fromJson(StringCodec.decodeString(bean.data), object : TypeToken<List<ChangeFaceBean>>() {}.type)
        if (null == list || list.isEmpty()) {
            view.showAdPaging(null)
        } else {
            val items = list.map { ChangeFaceADBean(it) }.toMutableList()
            // Extra -2 entries are inserted only when isDefaultADShow2 is set, and
            // getInsertADPosition2 gives the spacing.
            if (AppPreferences.isDefaultADShow2()) {
                if (items.isNotEmpty()) {
                    for (i in items.indices.reversed()) {
                        // items.indices is fixed from the size before any insert, and each insert
                        // shifts later items right. With spacing 3 and seven items a0..a6, entries
                        // go in at index 6 and then at index 3, giving a0 a1 a2 X a3 a4 a5 X a6.
                        if (i > 0 && i % AppPreferences.getInsertADPosition2() == 0) {
                            items.add(i, ChangeFaceADBean(-2))
                        }
                    }
                }
            }
            val page = BasePagingBean<ChangeFaceADBean>()
            page.data = items
            page.nothing = bean.nothing
            view.showAdPaging(page)
        }
    }

    /**
     * Any failure of a getVideoList request ends as an empty page for the view, and no message is
     * shown.
     */
    private fun handlePreviewError(e: Throwable) {
        view.showAdPaging(null)
    }

    /**
     * hideWait runs first to close the wait dialog opened by loadAdPage. businessId is the id sent
     * with that request, and showPage uses it to choose the starting item.
     */
    private fun handleVideoListPage(businessId: Long, page: EncodeDataBean) {
        view.hideLoading()
        val list: List<ChangeFaceBean> =
            GsonUtils.fromJson(StringCodec.decodeString(page.data), object : TypeToken<List<ChangeFaceBean>>() {}.type)
        showPage(
            businessId,
            list,
            page.hasprepage,
            page.hasnextpage
        )
    }

    private fun handleVideoListError(e: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.parse(e))
    }

    /**
     * Builds the list for showAdList and the index the view should open at.
     */
    fun showPage(
        businessId: Long,
        beans: List<ChangeFaceBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val items = ArrayList<ChangeFaceADBean>()
        beans.forEach {
            items.add(ChangeFaceADBean(it))
        }
        // Same insertion as in handlePreviewPage, but gated by isImmersiveADShow2 and spaced by
        // getImmersiveADPosition2.
        if (AppPreferences.isImmersiveADShow2()) {
            for (i in items.indices.reversed()) {
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    items.add(i, ChangeFaceADBean(-2))
                }
            }
        }
        // position stays 0 when no item matches businessId. The search runs after insertion, so
        // the index counts inserted entries; in the a0..a6 example with spacing 3, a matching a4
        // gives position 5.
        var position = 0
        run {
            // An item whose changeFaceBean is null yields null through the safe call, which never
            // equals the non-null businessId. return@run leaves the run block at the first match,
            // so with duplicate ids the earliest one wins.
            items.forEachIndexed { index, bean ->
                val isBusinessType =
                    bean.changeFaceBean?.customBusinessId == businessId
                if (isBusinessType) {
                    position = index
                    return@run
                }
            }
        }
        view.showAdList(position, items, hasPrePage, hasNextPage)
    }

    /**
     * The wait dialog shown here is closed by handleVideoListPage or handleVideoListError. id is
     * also passed on as the businessId used to pick the starting position, and limit is fixed at
     * 30.
     */
    override fun loadAdPage(type: Int, cid: Long, id: Long, weighRecommend: Int, weighNew: Int,weigh: Int) {
        view.showLoading("请稍后")
        val api = RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", type)
            .add("cid", cid)
            .add("state", 1)
            .add("id", id)
            .add("weigh_recommend", weighRecommend)
            .add("weigh_new", weighNew)
            .add("weigh", weigh)
            .add("limit", 30)
        api.asResponse(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handleVideoListPage(id, it)
            }, {
                handleVideoListError(it)
            })
    }

    override fun loadAdDetail(cid: Long, page: Int) {
        // cid 为 -2 时按 cid 0 请求最新列表
        if (cid == -2L) {
            loadtAdNewDetail(0, page)
        } else {
            loadAdUserDetail(cid, page)
        }
    }

    /**
     * Requests the category list with is_new 0; loadtAdNewDetail differs only in sending is_new 1.
     * Neither request shows a wait dialog, so their handlers never call hideWait.
     */
    private fun loadAdUserDetail(cid: Long, page: Int) {
        val api = RxHttp.postForm("/index/quavedex/getVideoList")
            .add("cid", cid)
            .add("type", 3)
            .add("is_new", 0)
            .add("page", page)
            .add("limit", 30)
        api.asResponse(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handlePreviewPage(it)
            }, {
                handlePreviewError(it)
            })
    }

    private fun loadtAdNewDetail(cid: Long, page: Int) {
        val api = RxHttp.postForm("/index/quavedex/getVideoList")
            .add("cid", cid)
            .add("type", 3)
            .add("is_new", 1)
            .add("page", page)
            .add("limit", 30)
        api.asResponse(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(view.lifecycleOwner)
            .subscribe({
                handlePreviewPage(it)
            }, {
                handlePreviewError(it)
            })
    }
}
