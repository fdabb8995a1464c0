/*
 * Loads change-face videos for two views: a preview page around one video, and a paged list per
 * category. Both requests return an EncodeDataBean whose data string is run through
 * StringCodec.decodeString and parsed by GsonUtils into a List<ChangeFaceBean>. Each item is
 * wrapped in a ChangeFaceADBean. When the matching AppPreferences switch is on,
 * ChangeFaceADBean(-2) entries are inserted at multiples of the configured position. The preview
 * path also finds the current video's index before calling view.showAdList.
 */
package app.face

import rxhttp.wrapper.param.RxHttp
import changeface.ChangeFaceAdHomeContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import app.core.AppPreferences
import app.core.StringCodec
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

/**
 * 换脸视频列表 Presenter，列表中按配置插入广告位。
 */
@OptIn(ExperimentalStdlibApi::class)
class QuaveDexListPresenter @Inject constructor() : BasePresenter<ChangeFaceAdHomeContract.View>(), ChangeFaceAdHomeContract.Presenter {

    /**
     * 按当前视频 id 拉取预览页数据。
     */
    override fun loadAdPage(
        type: Int,
        cid: Long,
        id: Long,
        weighRecommend: Int,
        weighNew: Int,
        weigh: Int
    ) {
        view.showLoading("请稍后")
        // The page is requested around the given id with a fixed limit of 30 and state 1; the
        // three weigh values are sent as given.
        val request = RxHttp.postForm("/index/quavedex/previewPage")
            .addParam("type", type)
            .addParam("cid", cid)
            .addParam("state", 1)
            .addParam("id", id)
            .addParam("weigh_recommend", weighRecommend)
            .addParam("weigh_new", weighNew)
            .addParam("weigh", weigh)
            .addParam("limit", 30)
        request.asResponse(
            ResponseParser<EncodeDataBean>(
                typeOf<EncodeDataBean>().javaType
            )
        )
            .life(view.lifecycleOwner).subscribe(
            { bean ->
                view.hideLoading()
                // The anonymous subclass of db.a supplies the .type that tells GsonUtils to build
                // a List<ChangeFaceBean> from the decoded string.
                val changeFaceBeanList: List<ChangeFaceBean> = GsonUtils.fromJson(
                    StringCodec.decodeString(
                        bean.data
                    ),
                    object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {
                    }.type
                )
                // hasprepage and hasnextpage are passed through to the view unchanged.
                renderFaceList(id, changeFaceBeanList, bean.hasprepage, bean.hasnextpage)
            },
            {
                view.hideLoading()
                view.showMessage(ErrorMessages.messageOf(it))
            }
        )
    }

    /**
     * 按分类分页拉取视频列表；-1 表示推荐，-2 表示最新。
     */
    override fun loadAdDetail(cid: Long, page: Int) {
        var category: Long
        var recommend: Int
        var isNew: Int
        // Worked cases: cid -1 sends cid 0, is_recommend 1 and is_new 0; cid -2 sends cid 0,
        // is_recommend 0 and is_new 1; any other cid, say 7, is sent as is with both flags 0.
        if (cid == -1L) {
            category = 0L
            recommend = 1
            isNew = 0
        } else if (cid == -2L) {
            category = 0L
            recommend = 0
            isNew = 1
        } else {
            category = cid
            recommend = 0
            isNew = 0
        }
        val request = RxHttp.postForm("/index/quavedex/getVideoList")
            .addParam("cid", category)
            .addParam("is_recommend", recommend)
            .addParam("is_new", isNew)
            .addParam("type", 2)
            .addParam("page", page)
            .addParam("limit", 30)
        request.asResponse(
            ResponseParser<EncodeDataBean>(
                typeOf<EncodeDataBean>().javaType
            )
        )
            .life(view.lifecycleOwner).subscribe(
            { bean ->
                val changeFaceBeanList: List<ChangeFaceBean>? = GsonUtils.fromJson(
                    StringCodec.decodeString(
                        bean.data
                    ),
                    object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {
                    }.type
                )
                // A null or empty parsed list leads to showAdPaging(null), the same call the
                // second handler makes.
                if (changeFaceBeanList.isNullOrEmpty()) {
                    view.showAdPaging(null)
                    return@subscribe
                }
                val mapped: MutableCollection<ChangeFaceADBean> =
                    ArrayList(changeFaceBeanList.size)
                for (item: ChangeFaceBean in changeFaceBeanList) {
                    mapped.add(ChangeFaceADBean(item))
                }
                val copy: MutableList<ChangeFaceADBean> = mapped.toMutableList()
                if (AppPreferences.isDefaultADShow2() && !copy.isEmpty()) {
                    val size = copy.size
                    var i = size - 1
                    // size is read before any insertion, so only as many indices as there were
                    // original items are visited while the list grows. With 7 items and position
                    // 3, entries go in at 6 and then at 3, giving items 0–2, entry, items 3–5,
                    // entry, item 6. A position of 0 makes i % 0 throw ArithmeticException.
                    while (i >= 0) {
                        if (i > 0 && (i % AppPreferences.getInsertADPosition2()) == 0) {
                            copy.add(i, ChangeFaceADBean(-2))
                        }
                        i--
                    }
                }
                val result: BasePagingBean<ChangeFaceADBean> = BasePagingBean()
                result.setData(copy)
                // The nothing flag from the response is copied onto the page result unchanged.
                result.setNothing(bean.nothing)
                view.showAdPaging(result)
            },
            {
                view.showAdPaging(null)
            }
        )
    }

    /**
     * 把广告位补进列表，并找出当前视频 id 所在的位置（找不到时为 0）。
     */
    fun renderFaceList(id: Long,
        list: List<ChangeFaceBean>,
        hasPrevious: Boolean,
        hasNext: Boolean
    ) {
        val source: MutableList<ChangeFaceADBean> = ArrayList()
        for (bean: ChangeFaceBean in list) {
            source.add(ChangeFaceADBean(bean))
        }
        // This is the same insertion as in loadAdDetail, governed by the immersive switch and
        // position instead; with 4 items and position 2, one entry goes in at index 2.
        if (AppPreferences.isImmersiveADShow2()) {
            val size = source.size
            for (i in size - 1 downTo 0) {
                if (i > 0 && (i % AppPreferences.getImmersiveADPosition2()) == 0) {
                    source.add(i, ChangeFaceADBean(-2))
                }
            }
        }
        // Only entries with a non-null changeFaceBean can match. The index counts inserted
        // entries, so in the 4-item example above the third video is found at 3.
        var selectedIndex = source.indexOfFirst {
            it.changeFaceBean != null && it.changeFaceBean!!.customBusinessId == id
        }
        // When nothing matches, 0 is used, so the view starts at the first entry.
        selectedIndex = selectedIndex.takeIf { it != -1 } ?: 0
        view.showAdList(selectedIndex, source, hasPrevious, hasNext)
    }
}
