/*
 * Shows the user's collected face-swap templates in a paged two-column grid and opens a preview
 * screen for a chosen item. Setup happens once in onFirstResume, which routes item taps to
 * startFacePreviewActivity and page requests to presenter.loadChangeFaceAdList; loaded pages reach
 * the grid through showChangeFaceAdItems. showChangeFaceAdList launches ChangeFacePreviewActivity
 * with the list it receives. The inherited page counter is shared by the paging layout, onResumed
 * and the preview result callback, and the latter two reset it to 1 before loading.
 */
package com.elvivan.module.common.mine.fragment

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callback.Callback2
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity
import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter
import app.mvp.contract.ChangeFaceAdListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter.ChangeFacePresenter
import aop.InterceptClick

/**
 * <pre>
 * desc   : 我收藏的视频换脸模板列表
 * </pre>
 */
@AndroidEntryPoint
@Route(path = "/mine/CollectionVideoFaceListFragment")
class CollectionVideoFaceListFragment :
    Hilt_CollectionVideoFaceListFragment<FragmentMyCollectionListBinding, ChangeFaceAdListContract.View2, ChangeFacePresenter>(),
    ChangeFaceAdListContract.View2 {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    /**
     * Runs once, so the listener and item decoration are added a single time; calling
     * addItemDecoration again would add a second spacing decoration.
     */
    override fun onFirstResume() {
        mMyCollectionFaceAdapter.setOnItemClickListener { _, _, position ->
            startFacePreviewActivity(mMyCollectionFaceAdapter.getItem(position))
        }
        mBinding.recyclerView.run {
            // Two columns of items with varying heights, scrolling vertically.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }
        // The paging layout supplies the page number, which goes unchanged to the presenter.
        bindPagingCallback(mBinding.refreshLayout) { pageNum ->
            mPresenter.loadChangeFaceAdList(pageNum)
        }
    }

    override fun onResumed() {
        // Reloads only when the adapter holds no items, so resuming with a filled list keeps the
        // pages already loaded.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            // Resets the shared counter so paging starts over at page 1.
            page = 1
            mPresenter.loadChangeFaceAdList(1)
        }
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun showChangeFaceAdItems(bean: BasePagingBean<ChangeFaceBean>?) {
        handlePagingResult(mBinding.refreshLayout, mMyCollectionFaceAdapter, bean)
    }

    /**
     * The preview receives the whole list, the start position and both neighbour-page flags.
     */
    override fun showChangeFaceAdList(startPosition: Int, changeFaceADBeanList: List<ChangeFaceADBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        mHelper.launch(
            ChangeFacePreviewActivity::class.java,
            bundleOf(
                "previewType" to 3,
                "startPosition" to startPosition,
                "changeFaceADBeanList" to changeFaceADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            ),
            Callback2 { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    // The counter is reset before reloading so it matches the first page being
                    // loaded.
                    page = 1
                    mPresenter.loadChangeFaceAdList(page)
                }
            })
    }

    /**
     * 开始预览
     */
    @InterceptClick
    fun startFacePreviewActivity(changeFaceBean: ChangeFaceBean?) {
        // A null item at the tapped position shows an error toast and skips the presenter call.
        if (changeFaceBean == null) {
            Toaster.show("数据异常，请稍后再试")
            return
        }
        mPresenter.recordChangeFaceAdListExposure(changeFaceBean.collection_id, changeFaceBean.customBusinessId)
    }
}
