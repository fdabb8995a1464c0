/*
 * Loads list pages ahead of need: a scroll listener on the RecyclerView requests the next page
 * once fewer than getPreloadThreshold items remain past the last visible one, and the refresh
 * layout's refresh and load-more also go through requestPage. pageNumber and requestedPage
 * together block duplicate requests. requestPage does nothing while they are equal and sets them
 * equal when it issues a load, and the result handlers set requestedPage back to pageNumber - 1.
 * noMoreData stops scroll-driven preloading, and the subclass must pass every result, null
 * included, to handlePagingData.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.toast

/**
 * 预加载分页 Activity 基类
 *
 *  @param <VB> ViewBinding 类型
 *  @param <V> View 的接口类型
 *  @param <P> Presenter 类型
 *  @param <T> 列表数据 item 数据体类型
 */
abstract class BasePreloadActivity<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T>
    : BaseBindingActivity<VB>(), MvpView {

    @Inject
    lateinit var presenter: P

    /** 当前已加载到的页码 */
    private var pageNumber = 1

    /** 已发起请求的页码，防止重复请求 */
    private var requestedPage = 0

    /** 列表是否已无更多数据标记 */
    private var noMoreData = false

    /** 预加载阈值，表示距离列表底部多少项时触发预加载，默认 10 项 */
    protected open fun getPreloadThreshold(): Int = 10

    /** 存储上一次可见的 item 位置 */
    private var lastVisiblePosition = 0

    /** 设置页码，并将已请求页码置为前一页 */
    protected fun setPageNumberAndRequested(page: Int) {
        // Leaving requestedPage one below keeps the guard open; for example, passing 3 gives
        // pageNumber 3 and requestedPage 2, so the next load-more asks for page 4.
        pageNumber = page
        requestedPage = page - 1
    }

    fun getCurrentPage(): Int = pageNumber

    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    val currentPosition = layoutManager.findLastVisibleItemPosition()

                    // 只在可见位置变化且未达列表末尾时才执行
                    if (lastVisiblePosition == currentPosition || noMoreData) return

                    // onScrolled fires many times per position, so the threshold check only reruns
                    // when the last visible position moves. For example, 40 items with position 31
                    // visible leaves 9, below the default 10, so the next page is requested.
                    lastVisiblePosition = currentPosition
                    val threshold = getPreloadThreshold()

                    // 判断剩余未显示的 item 是否低于阈值
                    if (getAdapter().itemCount - lastVisiblePosition < threshold) {
                        requestPage(false)
                    }
                }
                // 网格布局的处理（也可根据需求替换为其他布局处理逻辑）
                is GridLayoutManager -> {
                    val currentPosition = layoutManager.findLastVisibleItemPosition()
                    if (lastVisiblePosition == currentPosition) return
                    lastVisiblePosition = currentPosition
                    val threshold = getPreloadThreshold()
                    if (getAdapter().itemCount - lastVisiblePosition < threshold) {
                        if (!noMoreData) {
                            requestPage(false)
                        }
                    }
                }
                // StaggeredGridLayoutManager 支持
                is StaggeredGridLayoutManager -> {
                    // With spans, each column reports its own last completely visible position;
                    // the largest one is used, and maxOrNull is null only for an empty array.
                    val lastVisibleItems = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    val currentPosition = lastVisibleItems.maxOrNull()
                    currentPosition ?: return // 如果为 null，提前结束

                    if (lastVisiblePosition == currentPosition || noMoreData) return

                    lastVisiblePosition = currentPosition

                    val threshold = getPreloadThreshold()
                    if (getAdapter().itemCount - lastVisiblePosition < threshold) {
                        requestPage(false)
                    }
                }

            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingPopup(message)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showErrorToast(message: String) {
        message.toast()
    }

    override fun showInfoToast(message: String) {
        message.toast()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this as V)
        // Must follow super.onCreate, which inflates binding and sets the content view before
        // getRefreshLayout and getRecyclerView are called.
        setupRefreshAndPreload()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // The listener is an inner object holding this activity, so it is removed here.
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    private fun setupRefreshAndPreload() {
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPage(false)
            }
        })

        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    private fun requestPage(isRefresh: Boolean) {
        LogUtils.e(pageNumber, requestedPage)
        // A refresh always goes through and closes the guard until its result arrives.
        // Tracing from pageNumber 1 and requestedPage 0: load-more moves both to 2 and
        // loads page 2, and further scrolls return here until a result resets requestedPage to 1.
        if (!isRefresh && pageNumber == requestedPage) return

        if (isRefresh) {
            pageNumber = 1
            requestedPage = 1
        } else {
            pageNumber++
            requestedPage = pageNumber
        }

        loadPage(pageNumber)
    }

    protected abstract fun loadPage(pageNum: Int)

    protected abstract fun getAdapter(): BaseQuickAdapter<T, *>

    protected abstract fun getRefreshLayout(): SmartRefreshLayout

    protected abstract fun getRecyclerView(): RecyclerView

    /** 处理分页数据 */
    protected fun handlePagingData(bean: BasePagingBean<T>?) {
        if (bean == null) {
            handlePagingFailure()
            return
        }
        applyPagingData(bean)
    }

    private fun handlePagingFailure() {
        // Rolls back the failed page and reopens the guard; for example, a failed page 3 leaves
        // pageNumber 2 and requestedPage 1, so the next scroll retries page 3, and clearing
        // noMoreData lets that retry happen.
        noMoreData = false
        pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
        requestedPage = pageNumber - 1
        getRefreshLayout().closeHeaderOrFooter()
    }

    private fun applyPagingData(bean: BasePagingBean<T>?) {
        // The guard is reopened first, so a new request is allowed whatever the result holds.
        requestedPage = pageNumber - 1
        if (bean == null) return

        if (pageNumber == 1) {
            getAdapter().setList(bean.data)
            if (bean.hasNextPage()) {
                // noMoreData follows hasNextPage on both branches, so a page that reports more
                // data turns scroll preloading back on.
                noMoreData = false
                getRefreshLayout().finishRefresh()
            } else {
                noMoreData = true
                getRefreshLayout().finishRefreshWithNoMoreData()
            }
        } else {
            if (!bean.data.isNullOrEmpty()) {
                // !! 表示强制转换为非空类型。强制确保当前的值非空。如果当前值是null那么会抛出NullPointException
                getAdapter().addData(bean.data!!)
            }
            if (bean.hasNextPage()) {
                noMoreData = false
                getRefreshLayout().finishLoadMore()
            } else {
                noMoreData = true
                getRefreshLayout().finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun getContext(): Context = this

    override fun getLifecycleOwner(): LifecycleOwner = this
}
