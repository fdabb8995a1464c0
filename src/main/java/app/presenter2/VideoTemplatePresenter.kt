/*
 * Fetches video templates for a paged category list and for a preview pager opened on a chosen
 * template. Both flows wrap each VideoTemplateBean in VideoTemplateADBean. When a preference flag
 * is on, they insert entries built with -2 at every Nth index, with each flow reading its own flag
 * and position from AppPreferences. List results go to onTemplateListLoaded, which receives null
 * when the request fails. Preview results go to onPreviewPageLoaded along with the index of the
 * chosen template.
 */
package app.presenter2

import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.rxjava.rxlife.life
import contract.VideoTemplateContract
import app.core.AppPreferences
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import net.ErrorMessages

class VideoTemplatePresenter @Inject constructor() : BasePresenter<VideoTemplateContract.View>(),
    VideoTemplateContract.Presenter {
    override fun loadTemplateList(categoryId: Long, page: Int) {
        RxHttp.postForm("/index/Qytemplate/videoTemplateListNew")
            .add("category_id", categoryId)
            .add("page", page)
            .add("limit", 30)
            .asResponsePageList(VideoTemplateBean::class.java)
            .life(mvpView.lifecycleOwner)
            .subscribe({
                // A null data field leaves list null, which skips insertion and is passed on as
                // null.
                val list = it.data?.map { VideoTemplateADBean(it) }?.toMutableList()
                //是否打开了广告插入
                if (AppPreferences.isImmersiveADShow()) {
                    if (!list.isNullOrEmpty()) {
                        val size = list.size
                        // size is fixed before the loop, so only the original count is visited,
                        // and each insert shifts later items right. With 7 items and position 3,
                        // entries go in at index 6 and then index 3, giving 9 entries.
                        for (index in size - 1 downTo 0) {
                            if (index > 0 && index % AppPreferences.getImmersiveADPosition() == 0) {
                                //add ad
                                list.add(index, VideoTemplateADBean(-2))
                            }
                        }
                    }
                }
                mvpView.onTemplateListResult(BasePagingBean<VideoTemplateADBean>().apply {
                    data = list
                    // nothing is copied from the response rather than derived from the list, so
                    // inserted entries never change it.
                    nothing = it.nothing
                })
            }, {
                mvpView.onTemplateListResult(null)
            })
    }

    override fun loadPreviewPage(categoryId: Long, templateId: Long, hotWeight: Int, weight: Int) {
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/face/previewPageVideoTp")
            .add("cid", categoryId)
            .add("id", templateId)
            .add("state", 1)
            .add("hot_weigh", hotWeight)
            .add("weigh", weight)
            .add("limit", 30)
            .asResponsePageList(VideoTemplateBean::class.java)
            .life(mvpView.lifecycleOwner)
            .subscribe({
                mvpView.hideLoading()
                // A response without data only shows a toast, and onPreviewPageLoaded is not
                // called.
                if (it.data == null) {
                    mvpView.showMessage("获取失败，请稍后再试")
                } else {
                    showTemplateList(
                        templateId,
                        it.data!!,
                        it.hasprepage,
                        it.hasnextpage
                    )
                }

            }, {
                mvpView.hideLoading()
                mvpView.showMessage(ErrorMessages.messageOf(it))
            })
    }

    fun showTemplateList(
        templateId: Long,
        list: List<VideoTemplateBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val videoTemplateBeanArrayList =
            list.map { VideoTemplateADBean(it) }.toMutableList()
        //是否打开了全屏广告插入
        if (AppPreferences.isImmersiveADShow2()) {
            val size = videoTemplateBeanArrayList.size
            for (index in size - 1 downTo 0) {
                // This is the same in-place insertion as in loadTemplateList, driven by the second
                // flag and position.
                if (index > 0 && index % AppPreferences.getImmersiveADPosition2() == 0) {
                    //add ad
                    videoTemplateBeanArrayList.add(
                        index,
                        VideoTemplateADBean(-2)
                    )
                }
            }
        }
        // The search runs after insertion, so the index points into the list the view receives.
        // With position 3, a template at original index 4 is found at index 5.
        var pageIndex = videoTemplateBeanArrayList.indexOfFirst {
            it.videoTemplateBean?.id == templateId
        }
        // If the template is not in the returned page, the pager opens at the first entry.
        if (pageIndex == -1) {
            pageIndex = 0
        }
        mvpView.onPreviewListResult(pageIndex, videoTemplateBeanArrayList, hasPrePage, hasNextPage)
    }

}
