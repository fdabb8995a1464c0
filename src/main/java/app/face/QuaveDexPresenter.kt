/*
 * Loads face-swap video lists from two form-POST endpoints and hands them to the contract view.
 * Each response's encoded data string is decoded, parsed as a list of ChangeFaceBean and wrapped
 * as ChangeFaceADBean entries. Ad placeholder entries are then interleaved at configured
 * intervals. loadAdPage feeds the result through showFaceList, while loadAdDetail builds a paging
 * bean.
 */
package app.face

import changeface.ChangeFaceAdLoadContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import app.core.AppPreferences
import app.core.StringCodec
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class QuaveDexPresenter @Inject constructor() : BasePresenter<ChangeFaceAdLoadContract.View>(), ChangeFaceAdLoadContract.Presenter {

    /**
     * Requests a preview page around item id in a category, with a fixed state of 1 and 30 rows;
     * position is sent as type and weigh_hot as weigh. Loading is shown first and hidden on both
     * success and failure, and a failure is turned into a message by ErrorMessages.
     */
    override fun loadAdPage(
        position: Int,
        cid: Long,
        id: Long,
        weigh_recommend: Int,
        weigh_new: Int,
        weigh_hot: Int
    ) {
        getView().showLoading("请稍后")
        val observable = RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", position)
            .add("cid", cid)
            .add("state", 1)
            .add("id", id)
            .add("weigh_recommend", weigh_recommend)
            .add("weigh_new", weigh_new)
            .add("weigh", weigh_hot)
            .add("limit", 30)
            .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        observable.life(getView().getLifecycleOwner())
            .subscribe({ encodeDataBean: EncodeDataBean ->
                getView().hideLoading()
                // The data field is decoded by StringCodec before Gson parses it, and the two page
                // flags are passed through unchanged to showFaceList.
                val trades = GsonUtils.fromJson<List<ChangeFaceBean>>(
                    StringCodec.decodeString(
                        encodeDataBean.data
                    ),
                    object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type
                )
                showFaceList(id, trades, encodeDataBean.hasprepage, encodeDataBean.hasnextpage)
            }) {
                getView().hideLoading()
                getView().showError(ErrorMessages.getMessage(it))
            }
    }

    override fun loadAdDetail(id: Long, page: Int) {
        var id = id
        var hot = 0
        // -2 requests the newest list instead of a category
        if (id == -2L) {
            hot = 1
            id = 0
        }
        val isHot = hot
        // Unlike loadAdPage, no loading indicator is shown here, and a failed request is reported
        // the same way as an empty result, through showAdPaging(null).
        val observable = RxHttp.postForm("/index/quavedex/getVideoList")
            .add("cid", id)
            .add("type", 1)
            .add("is_new", isHot)
            .add("page", page)
            .add("limit", 30)
            .toObservable(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
        observable.life(getView().getLifecycleOwner())
            .subscribe({ encodeDataBean: EncodeDataBean ->
                val trades = GsonUtils.fromJson<List<ChangeFaceBean>>(
                    StringCodec.decodeString(
                        encodeDataBean.data
                    ),
                    object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type
                )
                if (trades.isNullOrEmpty()) {
                    getView().showAdPaging(null)
                } else {
                    val items = trades.map { ChangeFaceADBean(it) }.toMutableList()
                    if (AppPreferences.isDefaultADShow2() && items.isNotEmpty()) {
                        // The bound is the size before insertion, so later entries shift as ads go
                        // in. For example, with 7 items and an interval of 3, ads land at indices
                        // 3 and 7, giving 9 entries; indices past the original size are never
                        // checked.
                        val s = items.size
                        for (i in s - 1 downTo 0) {
                            if (i > 0 && i % AppPreferences.getInsertADPosition2() == 0) {
                                // ad slot entry
                                items.add(i, ChangeFaceADBean(-2))
                            }
                        }
                    }
                    val pageData = BasePagingBean<ChangeFaceADBean>()
                    pageData.data = items
                    pageData.nothing = encodeDataBean.nothing
                    getView().showAdPaging(pageData)
                }
            }) { getView().showAdPaging(null) }
    }

    /**
     * Uses the immersive-ad switch and interval instead of the default ones, with the same
     * insertion rule as loadAdDetail, and then picks the starting index.
     */
    fun showFaceList(
        id: Long,
        rows: List<ChangeFaceBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
    ) {
        val items: MutableList<ChangeFaceADBean> = ArrayList()
        for (i in rows) {
            items.add(ChangeFaceADBean(i))
        }
        if (AppPreferences.isImmersiveADShow2()) {
            val s = items.size
            for (i in s - 1 downTo 0) {
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    // ad slot entry
                    items.add(i, ChangeFaceADBean(-2))
                }
            }
        }

        // The search runs after ads are inserted, so the index points into the mixed list. Entries
        // without a changeFaceBean are skipped, and if id is not found the view receives index 0.
        val playingIdx = items.indexOfFirst { it.changeFaceBean != null && it.changeFaceBean!!.customBusinessId == id }
        val newPlayingIdx = if (playingIdx != -1) playingIdx else 0

        getView().showAdList(newPlayingIdx, items, hasPrePage, hasNextPage)
    }
}
