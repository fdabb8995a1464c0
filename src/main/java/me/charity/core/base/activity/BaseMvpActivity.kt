/*
 * Adds MVP wiring and page bookkeeping to the binding base. The presenter is attached after the
 * base onCreate and detached on destroy, and MvpView's loading and toast callbacks go to the popup
 * and toast helpers. Refresh resets pageNumber to 1 and load-more increments it before
 * PagingCallback.loadPage runs. The subclass then hands the result to bindPagingData, which fills
 * the adapter and steps the page back when the result is null.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.MvpView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.toast

abstract class BaseMvpActivity<VB : ViewBinding, V : MvpView,P:BasePresenter<V>> : BaseBindingActivity<VB>(), MvpView {
    @Inject
    lateinit var presenter: P

    /**
     * 1-based page of the latest request; the failure handling never lets it drop below 1.
     */
    private var pageNumber = 1

    fun getCurrentPage(): Int = pageNumber

    fun setCurrentPage(page: Int) {
        pageNumber = page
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

    override fun getContext(): Context = this@BaseMvpActivity

    override fun getLifecycleOwner(): LifecycleOwner = this@BaseMvpActivity

    /**分页*/
    fun interface PagingCallback {
        /**加载数据*/
        fun loadPage(pageNum: Int)
    }

    /**设置刷新*/
    protected fun initPagingRefresh(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        // Only the refresh path is wired here: the lambda given to h restarts at page 1, and no
        // load-more handling is set.
        mSmartRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            mPagingCallback.loadPage(pageNumber)
        }
    }

    protected fun setupRefreshListener(mSmartRefreshLayout: SmartRefreshLayout, pagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                pagingCallback.loadPage(pageNumber)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so a null result must roll it back. For example,
                // while page 2 is showing, load-more asks for 3, and a failure returns pageNumber
                // to 2 so the next attempt asks for 3 again.
                pageNumber++
                pagingCallback.loadPage(pageNumber)
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // presenter must already be injected here, since reading an unset lateinit throws, and
        // attaching after super.onCreate means binding exists before the presenter can call back.
        presenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    fun <T> bindPagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?,
    ) {
        if (bean == null) {
            handlePagingFailure(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            handlePagingData(mSmartRefreshLayout, baseQuickAdapter, bean)
        }
    }

    private fun <T> handlePagingFailure(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
    ) {
        // A failed first page gives the adapter null through k1, the call replaceListData uses,
        // while a failed later page leaves the adapter untouched.
        if (pageNumber == 1) {
            adapter.setList(null)
            layout.finishRefresh()
        } else {
            layout.finishLoadMore()
        }
        pageNumber = if (pageNumber > 1) pageNumber - 1 else 1
    }

    private fun <T> handlePagingData(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?,
    ) {
        if (bean == null) return
        // Page 1 passes the whole list to k1, while later pages pass only non-empty data to l; in
        // both cases hasNextPage chooses which of two layout calls ends the request.
        if (pageNumber == 1) {
            adapter.setList(bean.data)
            if (bean.hasNextPage()) {
                layout.finishRefresh()
            } else {
                layout.finishRefreshWithNoMoreData()
            }
        } else {
            if (!bean.data.isNullOrEmpty()) {
                adapter.addData(bean.data!!)
            }
            if (bean.hasNextPage()) {
                layout.finishLoadMore()
            } else {
                layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**给RefreshView替换数据*/
    protected fun <T> replaceListData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?,
    ) {
        // pageNumber is left as it is, so a later load-more continues from the current page.
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

}
