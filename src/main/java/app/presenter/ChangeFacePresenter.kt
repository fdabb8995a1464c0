/*
 * Loads change-face items for two views: a paged collection and a focused preview list with ad
 * slots. Both replies are an EncodeDataBean whose data string passes through
 * StringCodec.decodeString and g0_2.i into a list of ChangeFaceBean. The preview path wraps each
 * item in ChangeFaceADBean, may insert ad entries at a configured interval, and picks the entry to
 * focus by business id.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import net.ErrorMessages
import net.ResponseParser
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import app.core.AppPreferences
import app.core.StringCodec
import app.mvp.contract.ChangeFaceAdListContract
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter

class ChangeFacePresenter @Inject constructor() : BasePresenter<ChangeFaceAdListContract.View2>(),
    ChangeFaceAdListContract.Presenter {

    override fun loadChangeFaceAdList(page: Int) {
        // Page size is fixed at 30 with type 1; only page comes from the caller.
        val inspect = RxHttp.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 1)
            .add("page", page)
            .add("limit", 30)
        val subscribeOnObserve = inspect.asParser(
            ResponseParser<EncodeDataBean>(
                typeOf<EncodeDataBean>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: EncodeDataBean ->
                onCollectionPageLoaded(result)
            },
            { e1: Throwable ->
                onCollectionPageError(e1)
            }
        )
    }

    /**
     * bussinessId is sent as the request id, while id is only kept to pick the starting focus
     * item.
     */
    override fun recordChangeFaceAdListExposure(bussinessId:Long,id: Long) {
        mView.showLoading("请稍后")
        val inspect = RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", bussinessId)
            .add("type", 1)
            .add("state", 1)
            .add("limit", 30)
        val subscribeOnObserve = inspect.asParser(
            ResponseParser<EncodeDataBean>(
                typeOf<EncodeDataBean>().javaType
            )
        )

        subscribeOnObserve.life(mView.getLifecycleOwner()).subscribe (
            { result: EncodeDataBean ->
                onPreviewPageLoaded(id,result)
            },
            { e1: Throwable ->
                onPreviewPageError(e1)
            }
        )

    }

    private fun onCollectionPageLoaded(result: EncodeDataBean) {
        // The anonymous subclass keeps List<ChangeFaceBean> as a type argument of its supertype,
        // which erasure would drop from a plain class reference.
        val list: MutableList<ChangeFaceBean> =
            GsonUtils.fromJson(StringCodec.decodeString(result.data), object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type)
        val pagingBean = BasePagingBean<ChangeFaceBean>()
        pagingBean.data = list.toMutableList()
        // nothing is copied as is from the response.
        pagingBean.nothing = result.nothing
        mView.showChangeFaceAdItems(pagingBean)
    }

    /**
     * Passes null rather than showing a toast; no dialog was shown for this request, so none is
     * hidden.
     */
    private fun onCollectionPageError(e: Throwable) {
        mView.showChangeFaceAdItems(null)
    }

    private fun onPreviewPageLoaded(id:Long,result: EncodeDataBean) {
        mView.hideLoading()
        val list: MutableList<ChangeFaceBean> =
            GsonUtils.fromJson(StringCodec.decodeString(result.data), object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type)
        showWithAds(id,list,result.hasprepage,result.hasnextpage)
    }

    private fun onPreviewPageError(e: Throwable) {
        mView.hideLoading()
        mView.showMessage(ErrorMessages.messageOf(e))
    }

    private fun showWithAds(id:Long,list: List<ChangeFaceBean>,hasPrepage:Boolean,hasNextpage:Boolean) {
        val items = mutableListOf<ChangeFaceADBean>()
        list.forEach {
            items.add(ChangeFaceADBean(it))
        }
        if (AppPreferences.isImmersiveADShow2()) {
            // 按配置的间隔插入广告占位项（-2）
            for (index in items.size - 1 downTo 0) {
                if (index > 0 && index % AppPreferences.getImmersiveADPosition2() == 0) {
                    items.add(index, ChangeFaceADBean(-2))
                }
            }
        }

        // The index is in the final list, ads included; no match falls back to 0, the first entry.
        val initFocusPosition = items.indexOfFirst {
            it.changeFaceBean != null && it.changeFaceBean!!.customBusinessId == id
        }.takeIf { it != -1 } ?: 0

        mView.showChangeFaceAdList(initFocusPosition, items,hasPrepage,hasNextpage)
    }

}
