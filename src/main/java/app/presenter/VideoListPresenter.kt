/*
 * Loads a paged list of face-swap items and, for a preview request, builds a list with ad
 * placeholders and a starting position. loadChangeFaces decodes each page with StringCodec and
 * Gson into a paging bean, or passes null on error. recordChangeFaceExposure fetches the items for
 * an id. showListWithAds then wraps them, inserts placeholders when preferences enable them, and
 * picks the entry to open first.
 */
package app.presenter

import mvp.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.rxjava.rxlife.lifeOnMain
import app.mvp.contract.ChangeFaceContract
import app.core.AppPreferences
import app.core.StringCodec
import java.util.ArrayList
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import net.ErrorMessages
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp

class VideoListPresenter @Inject constructor() : BasePresenter<ChangeFaceContract.View2>(), ChangeFaceContract.Presenter {
    private fun showListWithAds(id: Long, data: List<ChangeFaceBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val adList = ArrayList<ChangeFaceADBean>().apply {
            data.forEach {
                add(ChangeFaceADBean(it))
            }
        }
        if(AppPreferences.isImmersiveADShow2()){
            // 按配置的间隔插入广告占位
            for (index in adList.size - 1 downTo 0) {
                // The range is fixed at the original size while each insert shifts later items,
                // and the interval is reread on every pass. With interval 3 and 7 items,
                // placeholders land at 3 and 7, so three items come before the first placeholder
                // and three before the second.
                if (index > 0 && index % AppPreferences.getImmersiveADPosition2() == 0) {
                    adList.add(index, ChangeFaceADBean(-2))
                }
            }
        }

        // The search runs after insertion, so the index counts placeholders. Entries without a
        // bean never match, and a missing id falls back to 0.
        val index = adList.indexOfFirst { it.changeFaceBean?.customBusinessId == id }.takeIf { it != -1 } ?: 0
        view.showChangeFacesWithAd(index, adList, hasPrePage, hasNextPage)
    }

    override fun loadChangeFaces(page: Int) {
        RxHttp.postForm("/index/memberupgrade/collectionListnew").add("type", 3).add("page", page).add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(EncodeDataBean::class.java))
            .lifeOnMain(view.getLifecycleOwner()).subscribe({ result ->
                val faceBeans = GsonUtils.fromJson<List<ChangeFaceBean>>(StringCodec.decodeString(result.data), object : TypeToken<List<ChangeFaceBean>>() {}.type)
                view.showChangeFaces(BasePagingBean<ChangeFaceBean>().also {
                    it.data = faceBeans.toMutableList()
                    it.nothing = result.nothing
                })
            }, {
                // Null tells the view the page failed to load.
                view.showChangeFaces(null)
            })
    }

    override fun recordChangeFaceExposure(id:Long,videoId: Long) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew").add("id", id).add("type", 3).add("state", 1).add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(EncodeDataBean::class.java))
            .lifeOnMain(view.getLifecycleOwner()).subscribe({ result ->
                view.hideLoading()
                val faceBeans = GsonUtils.fromJson<List<ChangeFaceBean>>(StringCodec.decodeString(result.data), object : TypeToken<List<ChangeFaceBean>>() {}.type)
                // showListWithAds matches videoId, not id, against the beans' customBusinessId. id
                // only selects what the request returns.
                showListWithAds(videoId,faceBeans,result.hasprepage,result.hasnextpage)
            }, {
                view.hideLoading()
                view.showMessage(ErrorMessages.getMessage(it))
            })
    }
}
