/*
 * Combines the binding fragment with a presenter and a paged list. Besides pull-to-refresh and
 * load-more, it starts loading the next page once the user scrolls within a threshold of the end.
 * onFirstResume wires the refresh layout callbacks and a scroll listener into loadPage, which
 * advances page and calls the subclass's loadData. The subclass then hands the result to
 * handlePagingData, which fills the adapter or rolls the counter back on null. prevPage stops the
 * same page from being requested twice while a load is pending, and noMoreData stops scroll-driven
 * preloads once a page reports no next page.
 */
package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.MvpView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @param VB ViewBinding
 * @property noMoreData Boolean
 * @property page Int
 * @property prevPage Int
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T> :
    BaseBindingFragment<VB>(), MvpView {

    /**
     * 负责管理数据
     */
    @Inject
    lateinit var mPresenter: P

    /**
     * Equals page while a refresh or load-more is pending, which makes loadPage return early. Otherwise it is
     * page - 1, or 0 after a refresh.
     */
    var prevPage = 0

    /**
     * Last position seen by the scroll listener, so the threshold check runs only when this
     * position changes, not on every scroll event.
     */
    var lastVisiblePosition = 0

    /**
     * Set from hasNextPage of each result and cleared on a failed load. It only stops scroll
     * preloads; the refresh layout's own load-more still reaches loadPage.
     */
    var noMoreData = false

    var page = 1
        private set

    /**
     * 加载更多,刷新
     * @param refresh Boolean 是否刷新
     */
    private fun loadPage(refresh: Boolean) {
        LogUtils.e(page, prevPage)
        // Blocks a second request while one is pending: after loadPage(false) requests page 3,
        // page and prevPage are both 3 until handlePagingResult or resetPaging lowers prevPage. A
        // refresh is never blocked, and it sets prevPage to 1 so later calls wait for its result.
        if (!refresh && page == prevPage) {
            return
        }
        if (refresh) {
            page = 1
            prevPage = page
        } else {
            page++
            prevPage = page
        }
        loadData(page)
    }

    /**
     * Runs once, on the first visible resume, so getRefreshLayout and getRecyclerView must already
     * return the view's widgets by then. A recreated view is wired again in onViewCreated.
     */
    override fun onFirstResume() {
        bindPagingListeners()
    }

    private var pagingListenersBound = false

    private fun bindPagingListeners() {
        pagingListenersBound = true
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            //刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(true)
            }

            //加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPage(false)
            }
        })

        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    /**
     * 真实的加载数据
     * @param page Int
     */
    abstract fun loadData(page: Int)

    val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager

            if (layoutManager is LinearLayoutManager) {
                if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {

                    if (noMoreData) {
                        return
                    }
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // With 30 items and position 21 last visible, 30 - 21 = 9 is below the default
                    // threshold of 10, so the next page is requested.
                    if (getAdapter().itemCount - lastVisiblePosition < getPreloadThreshold()) {
                        loadPage(false)
                    }
                }
            } else if (layoutManager is GridLayoutManager) {
                if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    if (getAdapter().itemCount - lastVisiblePosition < getPreloadThreshold()) {
                        if (noMoreData) {
                            return
                        }
                        loadPage(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.findLastCompletelyVisibleItemPositions(null).maxOrNull()?.let {

                    if (lastVisiblePosition != it) {
                        if (noMoreData) {
                            return
                        }
                        lastVisiblePosition = it
                        if (getAdapter().itemCount - lastVisiblePosition < getPreloadThreshold()) {
                            loadPage(false)
                        }
                    }
                }
            }
        }
    }

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    open fun getPreloadThreshold() = 10

    abstract fun getRefreshLayout(): SmartRefreshLayout

    abstract fun getRecyclerView(): RecyclerView

    /**
     * Setting prevPage to page - 1 leaves loadPage unblocked, so the next load-more requests page
     * + 1.
     */
    fun updatePage(page: Int) {
        this.page = page
        prevPage = page - 1
    }

    private fun resetPaging() {
        noMoreData = false
        // Steps back from the page that failed: page 3 fails, page becomes 2 and prevPage 1, so
        // the next load-more asks for 3 again.
        page = if (page > 1) page - 1 else 1
        prevPage = page - 1
        getRefreshLayout().closeHeaderOrFooter()
    }

    private fun handlePagingResult(bean: BasePagingBean<T>?) {
        // Releases the pending-request guard first, so the next load-more can request page + 1.
        prevPage = page - 1
        bean?.let { pagingBean ->
            if (page == 1) {
                getAdapter().setList(pagingBean.getData())
                if (pagingBean.hasNextPage()) {
                    noMoreData = false
                    getRefreshLayout().finishRefresh()
                } else {
                    noMoreData = true
                    getRefreshLayout().finishRefreshWithNoMoreData()
                }
            } else {
                if (!pagingBean.getData().isNullOrEmpty()) {
                    getAdapter().addData(pagingBean.getData()!!)
                }
                if (pagingBean.hasNextPage()) {
                    noMoreData = false
                    getRefreshLayout().finishLoadMore()
                } else {
                    noMoreData = true
                    getRefreshLayout().finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    fun handlePagingData(bean: BasePagingBean<T>?) {
        if (bean == null) {
            resetPaging()
        } else {
            handlePagingResult(bean)
        }
    }

    override fun showError(message: String) {

        com.hjq.toast.Toaster.show(message)
    }

    override fun showMessage(message: String) {
        com.hjq.toast.Toaster.show(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
        // The listener is a field kept by the fragment, so it is taken off the old RecyclerView
        // when the view goes away.
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this as V)
        if (pagingListenersBound) {
            bindPagingListeners()
        }
    }

    override fun showLoadingDialog(msg: String) {
        showLoading(msg)
    }

    override fun hideLoadingDialog() {
        dismissLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showErrorToast(message: String) {
        showError(message)
    }

    override fun showInfoToast(message: String) {
        showMessage(message)
    }

    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }
}
