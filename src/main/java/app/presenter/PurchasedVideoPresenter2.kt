/*
 * Loads one page of purchased videos, 30 per page with business_type 2, from a form endpoint. The
 * response data is decoded with StringCodec, parsed by Gson into a bean list, and wrapped together
 * with the server's nothing flag in a paging bean for the view.
 */
package app.presenter

import mvp.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.lifeOnMain
import app.mvp.contract.ChangeFacePageContract
import app.core.StringCodec
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class PurchasedVideoPresenter2 @Inject constructor() : BasePresenter<ChangeFacePageContract.View2>(), ChangeFacePageContract.Presenter {
    override fun loadChangeFacePage(page: Int) {
        RxHttp.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .add("business_type", 2)
            .asParser(ResponseParser<EncodeDataBean>(EncodeDataBean::class.java))
            .lifeOnMain(view.getLifecycleOwner()).subscribe({ result ->
                val faceBeans = GsonUtils.fromJson<List<ChangeFaceBean>>(StringCodec.decodeString(result.data), object : TypeToken<List<ChangeFaceBean>>() {}.type)
                // A failed request yields null instead of a paging bean, which is how the view
                // tells an error apart from a loaded page.
                view.showChangeFacePage(BasePagingBean<ChangeFaceBean>().also {
                    it.data = faceBeans.toMutableList()
                    it.nothing = result.nothing
                })
            }, { view.showChangeFacePage(null) })
    }
}
