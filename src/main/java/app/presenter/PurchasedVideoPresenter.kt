/*
 * Fetches one page of purchased change-face videos, whose list arrives as an encoded string inside
 * EncodeDataBean. It decodes and parses that list and wraps it in a BasePagingBean for the view.
 * Failure reaches the view as a null list, with no message.
 */
package app.presenter

import mvp.BasePresenter
import app.core.StringCodec
import rxhttp.wrapper.param.RxHttp
import app.mvp.contract.ChangeFaceListContract
import net.ResponseParser
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePagingBean

@OptIn(ExperimentalStdlibApi::class)
class PurchasedVideoPresenter @Inject constructor() :
    BasePresenter<ChangeFaceListContract.View2>(),
    ChangeFaceListContract.Presenter {

    override fun loadChangeFaceList(page: Int) {
        // The page size is fixed at 30, and the page number is passed through as the caller gives
        // it.
        val observable = RxHttp
            .postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .asResponse<EncodeDataBean>(
                ResponseParser(typeOf<EncodeDataBean>().javaType)
            )

        observable.life(mView.getLifecycleOwner())
            .subscribe({
                // data holds an encoded string that StringCodec.decodeString turns back into JSON.
                // The JSON is parsed through a TypeToken because a List<ChangeFaceBean> element
                // type is erased at runtime.
                val data: List<ChangeFaceBean>
                    = GsonUtils.fromJson(StringCodec.decodeString(it.data),
                    object : TypeToken<List<ChangeFaceBean>>() {}.type)
                val bean = BasePagingBean<ChangeFaceBean>()
                bean.setData(data.toMutableList())
                // The response's nothing flag is copied unchanged onto the paging bean.
                bean.setNothing(it.nothing)
                mView.showChangeFaceList(bean)
            }, {
                mView.showChangeFaceList(null)
            })
    }
}
