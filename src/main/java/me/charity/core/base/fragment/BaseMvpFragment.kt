/*
 * Adds an injected presenter to the binding fragment, attached with this fragment as its view in
 * onViewCreated and detached in onDestroyView. It also adds helpers that drive a
 * SmartRefreshLayout and a BaseQuickAdapter from paged results. The shared page field holds the
 * page most recently requested: a refresh sets it to 1 and a load-more increments it. When a
 * result arrives, handlePagingResult either applies the data or, on a null result, rolls page back
 * by one. Callers pass each result from their PagingCallback fetch to handlePagingResult so the
 * counter and the list stay in step.
 */
package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.hjq.toast.Toaster
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.MvpView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * mvp基类
 * @param VB ViewBinding
 * @param V MvpView
 * @param P BasePresenter<V : MvpView>
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> :
    BaseBindingFragment<VB>(),
    MvpView {

    /**
     * Must be set before onViewCreated, where attachView reads it; reading an unset lateinit
     * throws.
     */
    @Inject
    lateinit var mPresenter: P

    var page = 1

    override fun showError(message: String) {

        Toaster.show(message)
    }

    override fun showMessage(message: String) {
        Toaster.show(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked, so each subclass must itself implement V.
        mPresenter.attachView(this as V)
    }

    /**
     * 绑定刷新回调
     * @param mSmartRefreshLayout SmartRefreshLayout
     */
    fun bindRefreshCallback(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        // Only refresh is wired here, so page stays at 1 through this binding.
        mSmartRefreshLayout.setOnRefreshListener {
            page = 1
            mPagingCallback.onPageRequested(1)
        }
    }

    /**
     * 绑定分页回调
     * @param mSmartRefreshLayout SmartRefreshLayout
     */
    fun bindPagingCallback(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            //刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPagingCallback.onPageRequested(page)
            }

            //加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so after pages 1 and 2 the callback gets 3;
                // handlePagingError undoes this if that load fails.
                page++
                mPagingCallback.onPageRequested(page)
            }
        })
    }

    /**
     * 处理标准分页结果
     * @param T Any
     * @param mSmartRefreshLayout SmartRefreshLayout
     * @param baseQuickAdapter BaseQuickAdapter<T, *>
     * @param bean BasePagingBean<T>?
     */
    fun <T> handlePagingResult(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {
        if (bean == null) {
            handlePagingError(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            handlePagingSuccess(mSmartRefreshLayout, baseQuickAdapter, bean)
        }
    }

    /**
     * 处理分页错误
     * @param T
     * @param mSmartRefreshLayout SmartRefreshLayout
     * @param baseQuickAdapter BaseQuickAdapter<T, *>
     */
    private fun <T> handlePagingError(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>
    ) {
        // A failed first page replaces the list with null, while a failed later page keeps what is
        // already shown.
        if (page == 1) {
            baseQuickAdapter.setList(null)
            mSmartRefreshLayout.finishRefresh()
        } else {
            mSmartRefreshLayout.finishLoadMore()
        }
        // Rolls back a failed load-more so the next one asks for the same page: page 4 fails, page
        // becomes 3, and the next request is 4 again. Page never drops below 1.
        page = if (page > 1) page - 1 else 1
    }

    /**
     * 处理分页成功
     * @param T Any
     * @param mSmartRefreshLayout SmartRefreshLayout
     * @param baseQuickAdapter BaseQuickAdapter<T, *>
     * @param bean BasePagingBean<T>?
     */
    private fun <T> handlePagingSuccess(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {

        bean?.let { pagingBean ->
            if (page == 1) {
                baseQuickAdapter.setList(pagingBean.getData())
                if (pagingBean.hasNextPage()) mSmartRefreshLayout.finishRefresh()
                else mSmartRefreshLayout.finishRefreshWithNoMoreData()
            } else {
                // An empty later page adds nothing but still sets the footer state from
                // hasNextPage.
                if (!pagingBean.getData().isNullOrEmpty()) {
                    baseQuickAdapter.addData(pagingBean.getData()!!)
                }
                if (pagingBean.hasNextPage()) mSmartRefreshLayout.finishLoadMore()
                else mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 设置列表数据
     * @param T Any
     * @param mSmartRefreshLayout SmartRefreshLayout
     * @param baseQuickAdapter BaseQuickAdapter<T, *>
     * @param list List<T>?
     */
    fun <T> setListData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        // Leaves page unchanged, for results that are not paged.
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    /**
     * 分页回调
     */
    fun interface PagingCallback {
        fun onPageRequested(page: Int)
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
