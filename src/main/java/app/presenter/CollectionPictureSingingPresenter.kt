/*
 * Loads the collected singing items (collection type 5) page by page, and the preview list around
 * one of them. Both replies are an EncodeDataBean whose data string decodes to ChangeFaceBean JSON;
 * the preview list is wrapped as ChangeFaceADBean and focused on the tapped item's business id.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.presenter

import app.core.StringCodec
import app.mvp.contract.ChangeFaceAdContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.life
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import net.ErrorMessages
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CollectionPictureSingingPresenter @Inject constructor() : BasePresenter<ChangeFaceAdContract.View2>(),
    ChangeFaceAdContract.Presenter {

    override fun loadSingingItems(page: Int) {
        RxHttp.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 5)
            .add("page", page)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(mView.getLifecycleOwner())
            .subscribe({ result ->
                val paging = BasePagingBean<ChangeFaceBean>()
                paging.data = decode(result).toMutableList()
                paging.nothing = result.nothing
                mView.showChangeFaceItems(paging)
            }, {
                // A failed page reaches the view as null, which steps the page back.
                mView.showChangeFaceItems(null)
            })
    }

    override fun loadPreviewList(collectionId: Long, businessId: Long) {
        mView.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", collectionId)
            .add("type", 5)
            .add("state", 1)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .life(mView.getLifecycleOwner())
            .subscribe({ result ->
                mView.hideLoading()
                val items = decode(result).map { ChangeFaceADBean(it) }
                // No match focuses the first item.
                val focus = items.indexOfFirst { it.changeFaceBean?.customBusinessId == businessId }.coerceAtLeast(0)
                mView.showChangeFaceAds(focus, items, result.hasprepage, result.hasnextpage)
            }, {
                mView.hideLoading()
                mView.showMessage(ErrorMessages.getMessage(it))
            })
    }

    private fun decode(result: EncodeDataBean): List<ChangeFaceBean> =
        GsonUtils.fromJson(StringCodec.decodeString(result.data), object : TypeToken<List<ChangeFaceBean>>() {}.type)
}
