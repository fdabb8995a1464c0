/*
 * Lists ChangeFaceBean entries as a paged two-column grid and sends a chosen entry to one of two
 * routes. onCreate sets the window flag and title bar, then initView wires the adapter and refresh
 * layout and asks the presenter for page 1. Pages come back through showChangeFacePage.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import app.core.AppPreferences
import app.core.StoragePaths
import app.mvp.contract.ChangeFacePageContract
import app.presenter.PurchasedVideoPresenter2
import app.ui.getColor
import app.ui.getDrawable
import app.ui.navigateAndFinish
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ActivityWallPagerManageBinding
import com.elvivan.module.common.mine.adapter.WallPagerManageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 壁纸管理页面
 */
@AndroidEntryPoint
@Route(path = "/mine/WallPagerManageActivity")
class WallPagerManageActivity : Hilt_WallPagerManageActivity<ActivityWallPagerManageBinding, ChangeFacePageContract.View2, PurchasedVideoPresenter2>(), ChangeFacePageContract.View2 {

    /**
     * Hilt supplies this during super.onCreate, so initView must not run before that call.
     */
    @Inject
    lateinit var mWallPagerManageAdapter: WallPagerManageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 不允许时禁止截屏和录屏
        if (!AppPreferences.isScreenshotAllowed() && !AppPreferences.isScreenRecordAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        titleBar?.let { bar ->
            bar.setLeftIcon(bar.getDrawable(me.charity.core.R.mipmap.ic_white_finish))
            bar.setBackgroundColor(bar.getColor(R.color.c_181818))
            bar.setTitle("壁纸秀管理")
            bar.setTitleColor(bar.getColor(R.color.white))
        }
        initView()
    }

    fun initView() {
        // The callback given to t1 receives a position, reads that item from the adapter and
        // passes it to startWallPagerDetailsActivity.
        mWallPagerManageAdapter.setOnItemClickListener { _, _, position ->
            startWallPagerDetailsActivity(mWallPagerManageAdapter.getItem(position))
        }
        binding.recyclerView.apply {
            // A staggered layout lets each cell keep its own height instead of lining up rows.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mWallPagerManageAdapter
            addItemDecoration(GridSpaceItemDecoration(this@WallPagerManageActivity, me.charity.core.R.dimen.dp_11))
        }
        // The listener gets the page number from the refresh layout; page 1 is then requested
        // directly so the grid fills on first show.
        setupRefreshListener(binding.refreshLayout) { page -> presenter.loadChangeFacePage(page) }
        presenter.loadChangeFacePage(1)
    }

    /**
     * This is the presenter callback; a null page is handed to bindPagingData as is.
     */
    override fun showChangeFacePage(data: BasePagingBean<ChangeFaceBean>?) =
        bindPagingData(binding.refreshLayout, mWallPagerManageAdapter, data)

    @SingleClick
    fun startWallPagerDetailsActivity(changeFaceBean: ChangeFaceBean) {
        // The check runs on the wallpaper video path built from customBusinessId: if it passes,
        // the entry opens in MyWallPagerPreviewActivity, otherwise in RemakeWallPagerActivity,
        // with the entry under the key bean either way.
        if (FileUtils.isFileExists(StoragePaths.getWallpaperVideoFile(changeFaceBean.customBusinessId))) {
            navigateAndFinish(
                "/mine/MyWallPagerPreviewActivity", bundleOf("bean" to changeFaceBean)
            )
        } else {
            navigateAndFinish(
                "/mine/RemakeWallPagerActivity", bundleOf("bean" to changeFaceBean)
            )
        }
    }
}
