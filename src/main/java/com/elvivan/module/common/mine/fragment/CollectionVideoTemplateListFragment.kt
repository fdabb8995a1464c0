/*
 * Shows the user's collected video templates in a paged two-column grid and opens a preview screen
 * for a chosen template. onFirstResume wires everything once: item taps go to
 * startPreviewActivity, and page requests from the paging layout go to
 * presenter.loadVideoTemplates. Loaded pages reach the grid through showVideoTemplates.
 * showVideoTemplateAds launches VideoTemplatePreviewActivity with the list it receives. The
 * inherited page counter is shared by the paging layout, onResumed and the preview result
 * callback, and the latter two reset it to 1 before requesting the first page.
 */
package com.elvivan.module.common.mine.fragment

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callback.Callback2
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.common.mine.adapter.MyCollectionVideoTemplateAdapter
import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity
import app.mvp.contract.VideoTemplateContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter.VideoTemplatePresenter
import aop.InterceptClick

/**
 * <pre>
 * desc   : 我收藏的视频模板列表
 * </pre>
 */
@AndroidEntryPoint
@Route(path = "/mine/CollectionVideoTemplateListFragment")
class CollectionVideoTemplateListFragment :
    Hilt_CollectionVideoTemplateListFragment<FragmentMyCollectionListBinding, VideoTemplateContract.View2, VideoTemplatePresenter>(), VideoTemplateContract.View2 {

    @Inject
    lateinit var mMyCollectionVideoTemplateAdapter: MyCollectionVideoTemplateAdapter

    /**
     * Must run only once, since a second call would add another item decoration on top of the
     * existing one.
     */
    override fun onFirstResume() {
        mMyCollectionVideoTemplateAdapter.setOnItemClickListener { _, _, position ->
            startPreviewActivity(mMyCollectionVideoTemplateAdapter.getItem(position))
        }
        mBinding.recyclerView.run {
            // Two columns, each item keeping its own height, scrolling vertically.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionVideoTemplateAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }
        // Each page number requested by the paging layout is forwarded directly to the presenter.
        bindPagingCallback(mBinding.refreshLayout) { pageNum ->
            mPresenter.loadVideoTemplates(pageNum)
        }
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // A reload happens only when the adapter is empty; returning to a populated list leaves
        // its items as they are.
        if (mMyCollectionVideoTemplateAdapter.data.isEmpty()) {
            // The counter is set back so later paging continues from the first page.
            page = 1
            mPresenter.loadVideoTemplates(1)
        }
    }

    override fun showVideoTemplates(bean: BasePagingBean<VideoTemplateBean>?) {
        handlePagingResult(mBinding.refreshLayout, mMyCollectionVideoTemplateAdapter, bean)
    }

    /**
     * 开始预览
     */
    @InterceptClick
    fun startPreviewActivity(videoTemplateBean: VideoTemplateBean?) {
        // A null template at the tapped position shows an error toast and makes no presenter call.
        if (videoTemplateBean == null) {
            Toaster.show("数据异常，请稍后再试")
            return
        }
        // Passes the collection_id and the template id, unlike the face list, which passes
        // customBusinessId.
        mPresenter.recordVideoTemplateExposure(videoTemplateBean.collection_id, videoTemplateBean.id)
    }

    override fun showVideoTemplateAds(
        startPosition: Int,
        videoTemplateADBeanList: List<VideoTemplateADBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        // The preview gets the full list, the start position and whether earlier and later pages
        // exist.
        mHelper.launch(
            VideoTemplatePreviewActivity::class.java,
            bundleOf(
                "previewType" to 3,
                "startPosition" to startPosition,
                "videoTemplateADBeanList" to videoTemplateADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            ),
            Callback2 { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the counter resets before page 1 is loaded again, so the grid
                    // and the counter agree.
                    page = 1
                    mPresenter.loadVideoTemplates(page)
                }
            }
        )
    }
}
