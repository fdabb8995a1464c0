/*
 * Screen for searching video templates. Each change to the input text stores it as the keyword and
 * asks VideoSearchPresenter for page 1, and pressing Enter hides the keyboard and repeats that
 * request. Results return through onSearchResult and are bound page by page into a two-column
 * staggered grid. Paging requests from the refresh layout reuse the current keyword. Tapping an
 * item asks the presenter for that template's preview data, and onVideoPreviewLoaded opens
 * VideoTemplatePreviewActivity with the items, the page info and the keyword.
 */
package com.elvivan.module.common.template.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.databinding.ActivitySearchBinding
import com.elvivan.module.common.template.adapter.SearchAdapter
import contract.VideoSearchContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter2.VideoSearchPresenter
import util.ToastHelper as ToastUtils

@AndroidEntryPoint
@Route(path = "/template/SearchActivity")
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding, VideoSearchContract.View, VideoSearchPresenter>(),
    VideoSearchContract.View {
    @Inject
    lateinit var mSearchAdapter: SearchAdapter
    /**
     * Starts as an empty string rather than null and is overwritten on every text change. The
     * search, paging and preview calls all read it.
     */
    private var keyword: String? = ""

    /**
     * Inverts whatever the base class answers.
     */
    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    override fun onVideoPreviewLoaded(
        currentPage: Int,
        videoTemplateADBeanList: List<VideoTemplateADBean>,
        hasMore: Boolean,
        isFirstPage: Boolean
    ) {
        // Passes the current keyword along, so the preview screen receives the same search term
        // that produced these results.
        VideoTemplatePreviewActivity.launchFromActivity(
            this@SearchActivity,
            currentPage,
            keyword!!,
            videoTemplateADBeanList,
            hasMore,
            isFirstPage
        )
    }

    @SingleClick
    fun startPreviewActivity(videoTemplateBean: VideoTemplateBean?) {
        // A null item from the adapter shows an error toast instead of sending a request.
        if (videoTemplateBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // The template id, hot_weigh and weigh are passed through unchanged together with the
        // current keyword.
        presenter.loadVideoPreview(
            videoTemplateBean.id,
            this@SearchActivity.keyword,
            videoTemplateBean.hot_weigh,
            videoTemplateBean.weigh
        )
    }

    override fun onSearchResult(data: BasePagingBean<VideoTemplateBean>?) {
        bindPagingData(binding.smartRefreshLayout, mSearchAdapter, data)
    }

    private fun initView() {
        setClickListeners(binding.pageFinish)
        KeyboardUtils.showSoftInput(binding.searchInput)
        // Only the ACTION_UP of Enter triggers a search, so one press sends one request. Returning
        // false lets the field still handle the key itself.
        binding.searchInput.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(binding.searchInput)
                presenter.searchVideos(keyword, 1)
            }
            false
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                keyword = binding.searchInput.text.toString()
                // Every keystroke restarts the search from page 1.
                presenter.searchVideos(keyword, 1)
            }

        })

        binding.recyclerView.let {
            // Two vertical columns, with items of uneven height staggered between them.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.adapter = mSearchAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration(
                    this@SearchActivity,
                    me.charity.core.R.dimen.dp_11
                )
            )
        }

        mSearchAdapter.apply {
            // Shown in place of the grid when a search returns no items.
            setEmptyView(R.layout.item_search_empty)
            // Hides the keyboard, then requests the preview for the item at the tapped position.
            setOnItemClickListener { _, _, position ->
                KeyboardUtils.hideSoftInput(binding.searchInput)
                startPreviewActivity(mSearchAdapter.getItem(position))
            }
        }



        // The refresh layout supplies the page number as it, and each page is queried with
        // whatever keyword is current at that moment.
        setupRefreshListener(binding.smartRefreshLayout) { presenter.searchVideos(keyword, it) }
    }


    @SingleClick
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(binding.searchInput)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up the immersive status bar styling for the title layout before the views are
        // wired.
        with(ImmersionBar.setTitleBar(this@SearchActivity, binding.titleLayout)) {
            val immersionBar = ImmersionBar.with(this@SearchActivity, false)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
        initView()
    }

}
