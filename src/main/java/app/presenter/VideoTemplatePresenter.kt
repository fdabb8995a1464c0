/*
 * Loads video templates for two screens. One is a paged collection list passed to the view as is.
 * The other is a preview list fetched by record id, in which ad slots are mixed into the templates
 * and the start position of a chosen template is found. Ad placement depends on two AppPreferences
 * values read on every call.
 */
package app.presenter

import mvp.BasePresenter
import app.core.AppPreferences
import rxhttp.wrapper.param.RxHttp
import app.mvp.contract.VideoTemplateContract
import net.getErrorMessage
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.rxjava.rxlife.life
import javax.inject.Inject

class VideoTemplatePresenter @Inject constructor() :
    BasePresenter<VideoTemplateContract.View2>(),
    VideoTemplateContract.Presenter {
    override fun recordVideoTemplateExposure(id: Long, templateId: Long) {
        mView.showLoading("请稍后")
        // Only id varies; type 2, state 1 and limit 30 are fixed.
        val observable = RxHttp
            .postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", 2)
            .add("state", 1)
            .add("limit", 30)
            .asPagingResponse<VideoTemplateBean>(VideoTemplateBean::class.java)

        observable.life(mView.getLifecycleOwner())
            .subscribe({
                mView.hideLoading()
                // A success with null data is still shown as a failure message.
                if (it.data == null)
                    mView.showMessage("获取失败，请稍后再试")
                else
                    showTemplateList(templateId, it.data!!, it.hasprepage, it.hasnextpage)
            }, {
                mView.hideLoading()
                mView.showMessage(it.getErrorMessage())
            })
    }

    private fun showTemplateList(templateId: Long, list: List<VideoTemplateBean>, prevPage: Boolean,
                                 nextPage: Boolean) {
        val tmp = list.map {
            VideoTemplateADBean(it)
        }.toMutableList()
        // 广告配置开关key 列表开启
        if (AppPreferences.isImmersiveADShow2()) {
            // tmp.indices is computed once, before any insertion, so the loop covers the original
            // size while the list grows. With seven templates and a spacing of 3, an ad goes in at
            // index 6. Walking down, index 3 also gets one, giving t0 t1 t2 AD t3 t4 t5 AD t6.
            for (index in tmp.indices.reversed()){
                // 按间隔规则插入广告位
                if (index > 0 && index % AppPreferences.getImmersiveADPosition2() == 0){
                    tmp.add(index, VideoTemplateADBean(-2))
                }
            }
        }
        // The search runs after ads are inserted, so the position counts ad slots. A template id
        // that is not found falls back to position 0.
        val position = tmp.indexOfFirst {
            it.videoTemplateBean?.id == templateId
        }.let {
            if (it != -1) it else 0
        }
        mView.showVideoTemplateAds(position, tmp, prevPage, nextPage)
    }

    override fun loadVideoTemplates(page: Int) {
        // Uses the same type and page size as the preview request, but pages by number instead of
        // by record id.
        val observable = RxHttp
            .postForm("/index/memberupgrade/collectionListnew")
            .add("type", 2)
            .add("page", page)
            .add("limit", 30)
            .asPagingResponse<VideoTemplateBean>(VideoTemplateBean::class.java)

        observable.life(mView.getLifecycleOwner())
            .subscribe({
                mView.showVideoTemplates(it)
            }, {
                // On failure the view receives null and decides what to show.
                mView.showVideoTemplates(null)
            })
    }
}
