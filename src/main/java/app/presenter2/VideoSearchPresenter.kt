/*
 * Runs paged keyword searches for video templates and loads a preview page around a clicked
 * template. Search results go straight to showSearchResult, and an error sends null there instead.
 * Preview results are wrapped in VideoTemplateADBean and may be interleaved with placeholder items
 * according to AppPreferences. They are then shown with the index of the clicked template so the
 * view can open at it.
 */
package app.presenter2

import mvp.BasePresenter
import contract.VideoSearchContract
import app.core.AppPreferences
import rxhttp.wrapper.param.RxHttp
import net.ErrorMessages
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

class VideoSearchPresenter @Inject constructor() : BasePresenter<VideoSearchContract.View>(), VideoSearchContract.Presenter {
    override fun searchVideos(keyword: String?, pageIndex: Int) {
        val observable = RxHttp.postForm("/index/memberupgrade/searchVideo")
            .add("search", if (keyword.isNullOrEmpty()) "" else keyword)
            .add("page", pageIndex)
            .add("limit", 30)
            .asResponsePageList<VideoTemplateBean>(VideoTemplateBean::class.java)
        observable.life(view.lifecycleOwner)
            .subscribe(
                { searchData -> onSearchSuccess(searchData) },
                { t -> onSearchError(t) }
            )
    }

    private fun onSearchSuccess(searchData: BasePagingBean<VideoTemplateBean>) {
        view.onSearchResult(searchData)
    }

    private fun onSearchError(t: Throwable) {
        view.onSearchResult(null)
    }

    override fun loadVideoPreview(
        clickId: Long,
        token: String?,
        startTime: Int,
        endTime: Int
    ) {
        view.showLoading("请稍后")
        val observable = RxHttp.postForm("/index/memberupgrade/previewVideo")
            .add("id", clickId)
            .add("search", token)
            .add("state", 1)
            .add("hot_weigh", startTime)
            .add("weigh", endTime)
            .add("limit", 30)
            .asResponsePageList<VideoTemplateBean>(VideoTemplateBean::class.java)
        observable.life(view.lifecycleOwner)
            .subscribe(
                { videoData -> onPreviewSuccess(clickId, videoData) },
                { t -> onPreviewError(t) }
            )
    }

    private fun onPreviewSuccess(
        clickId: Long,
        videoPreviewData: BasePagingBean<VideoTemplateBean>
    ) {
        // Loading is hidden before the null check so it ends on every path. When data is null a
        // toast is shown and showVideoList is never reached.
        view.hideLoading()
        if (videoPreviewData.data == null) {
            view.showMessage("获取失败，请稍后再试")
            return
        }
        showVideoList(
            clickId,
            videoPreviewData.data!!,
            videoPreviewData.hasprepage,
            videoPreviewData.hasnextpage
        )
    }

    private fun onPreviewError(t: Throwable) {
        view.hideLoading()
        view.showMessage(ErrorMessages.message(t))
    }

    fun showVideoList(
        clickId: Long,
        videoList: List<VideoTemplateBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val tempList = ArrayList<VideoTemplateADBean>()
        for (bean in videoList) {
            tempList.add(VideoTemplateADBean(bean))
        }
        // tempList.indices is taken once, from the size before any insert, so the loop never goes
        // past the original last index. With an interval of 3 and six beans, i runs from 5 to 0
        // and only i = 3 inserts. The result is bean, bean, bean, placeholder, bean, bean, bean.
        if (AppPreferences.isImmersiveADShow2()) {
            // Insert a placeholder item at every configured interval
            for (i in tempList.indices.reversed()) {
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    tempList.add(i, VideoTemplateADBean(-2))
                }
            }
        }
        // The first entry with a non-null template bean whose id equals clickId gives the start
        // position. If none matches, the list opens at 0.
        var position = -1
        for (i in tempList.indices) {
            if (tempList[i].videoTemplateBean != null && tempList[i].videoTemplateBean!!.id == clickId) {
                position = i
                break
            }
        }
        if (position == -1) {
            position = 0
        }
        view.onVideoPreviewLoaded(position, tempList, hasPrePage, hasNextPage)
    }
}
