/*
 * Loads face-effect video lists and preview pages for the view. Each response's data string is
 * decoded with StringCodec and then parsed with Gson into EffectPictureBean items. The items are
 * wrapped in EffectPictureADBean, and when the matching preference is on, ad entries built from -2
 * are spliced in at an interval read from AppPreferences. loadVideoList returns a paging bean that
 * carries the server's nothing flag. loadPreviewPage goes through showEffectPictures, which also
 * finds the position of the requested id in the final list.
 */
package app.quavedex

import net.ErrorMessages
import net.ResponseParser
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import app.core.AppPreferences
import app.core.StringCodec
import contract.FaceSpecialContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class QuaveDexPresenter @Inject constructor() : BasePresenter<FaceSpecialContract.FaceSpecialView>(),
    FaceSpecialContract.Presenter {

    override fun loadVideoList(cid: Long, page: Int) {
        // cid -2 requests the newest videos across all categories
        RxHttp.postForm("/index/quavedex/getVideoList")
            .add("cid", if (cid == -2L) 0L else cid)
            .add("type", 4)
            .add("is_new", if (cid == -2L) 1 else 0)
            .add("page", page)
            .add("limit", 30)
            .asResponse(
                ResponseParser<EncodeDataBean>(
                    typeOf<EncodeDataBean>().javaType
                )
            )
            .life(mView.lifecycleOwner)
            .subscribe({
                // it.data is not plain JSON. StringCodec.decodeString first turns it into the text
                // that Gson then parses as a list.
                val list = GsonUtils.fromJson<List<EffectPictureBean>>(
                    StringCodec.decodeString(
                        it.data
                    ), object : com.google.gson.reflect.TypeToken<List<EffectPictureBean>?>() {}.type
                )
                // A null or empty list is reported exactly like a failed request, as
                // showVideoList(null).
                if (list.isNullOrEmpty()) {
                    mView.onDataLoaded(null)
                    return@subscribe
                }
                val list1 = list.map {
                    EffectPictureADBean(
                        it
                    )
                }.toMutableList()
                // insert an ad item (-2) at every configured interval
                if (AppPreferences.isDefaultADShow2() && list1.isNotEmpty()) {
                    // list1.indices is taken once before the loop, so inserts shift later items
                    // right but the range does not grow. Example with interval 3 and five items:
                    // i=3 puts an ad at index 3, giving six entries, and i=4 (4 % 3 = 1) adds
                    // nothing.
                    for (i in list1.indices.reversed()) {
                        if (i <= 0) {
                            continue
                        }
                        if (i % AppPreferences.getInsertADPosition2() == 0) {
                            list1.add(i, EffectPictureADBean(-2))
                        }
                    }
                }
                mView.onDataLoaded(BasePagingBean<EffectPictureADBean>().apply {
                    this.data = list1
                    this.nothing = it.nothing
                })
            }, {
                mView.onDataLoaded(null)
            });
    }

    override fun loadPreviewPage(
        type: Int,
        cid: Long,
        id: Long,
        weigh_recommend: Int,
        weigh_new: Int,
        weigh: Int
    ) {
        mView.showLoading("请稍后")
        // Unlike the video list, this request sends state 1, the id and the three weigh values.
        // The response's hasprepage and hasnextpage flags are passed on to the view.
        RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", type)
            .add("cid", cid)
            .add("state", 1)
            .add("id", id)
            .add("weigh_recommend", weigh_recommend)
            .add("weigh_new", weigh_new)
            .add("weigh", weigh)
            .add("limit", 30)
            .asResponse(
                ResponseParser<EncodeDataBean>(
                    typeOf<EncodeDataBean>().javaType
                )
            )
            .life(mView.lifecycleOwner)
            .subscribe({
                // Loading is hidden before decoding and parsing, so it closes even if either of
                // them throws afterwards.
                mView.hideLoading()
                val list = GsonUtils.fromJson<List<EffectPictureBean>>(
                    StringCodec.decodeString(
                        it.data
                    ),
                    object : com.google.gson.reflect.TypeToken<List<EffectPictureBean>?>() {}.type
                )
                showEffectPictures(id, list, it.hasprepage, it.hasnextpage)
            }, {
                mView.hideLoading()
                mView.showError(ErrorMessages.getMessage(it))
            });
    }

    fun showEffectPictures(
        id: Long,
        list: List<EffectPictureBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val pictures: MutableList<EffectPictureADBean> = ArrayList()
        for (effectPictureBean in list) {
            pictures.add(EffectPictureADBean(effectPictureBean))
        }
        // insert an ad item (-2) at every configured interval
        if (AppPreferences.isImmersiveADShow2()) {
            for (i in pictures.indices.reversed()) {
                if (i <= 0) {
                    continue
                }
                if (i % AppPreferences.getImmersiveADPosition2() == 0) {
                    pictures.add(i, EffectPictureADBean(-2))
                }
            }
        }
        // Entries are matched through ?., so an entry whose effectPictureBean is null never
        // matches. Example: ids 7, 8, 9 with interval 2 become 7, 8, ad, 9, and id 9 gives
        // position 3. An id that is not in the list falls back to position 0.
        var position = pictures.indexOfFirst { it.effectPictureBean?.id == id }
        if (position == -1) {
            position = 0
        }
        mView.startPreviewActivity(position, pictures, hasPrePage, hasNextPage)
    }
}
