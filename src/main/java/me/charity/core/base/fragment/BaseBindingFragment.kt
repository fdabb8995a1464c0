/*
 * Gives fragments a view binding and an ActivityLauncher that live from view creation until
 * onDestroy. It also gives them resume hooks that skip hidden fragments. onCreateView stores the
 * binding before onViewCreated builds the launcher and calls onViewReady, so subclasses can use
 * mBinding and mHelper from onViewReady on. After onDestroy both accessors throw.
 */
package me.charity.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.inflateBindingWithGeneric
import launcher.ActivityLauncher
import com.lxj.xpopup.XPopup

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    fun setClickListeners(vararg views: View) {
        bindClickListeners(this, *views)
    }

    /**
     * Never reset in this class, so onFirstResume runs at most once per fragment instance.
     */
    var firstResumeDone = false

    var binding: VB? = null

    val mBinding: VB
        get() = binding!!

    var helper: ActivityLauncher? = null

    val mHelper: ActivityLauncher
        get() = helper!!

    /**
     * Built on first use with requireActivity, so it must not be read before the fragment is
     * attached.
     */
    val mLoadingView by lazy {
        XPopup.Builder(requireActivity()).apply {
            hasShadowBg(false)
            isLightStatusBar(true)
        }.asLoading()
    }

    open fun onFirstResume() {}

    open fun onResumed() {}

    open fun onPaused() {}

    fun bindClickListeners(clickListener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(clickListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper = ActivityLauncher(this)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        onViewReady()
    }

    open fun onViewReady() {
    }

    override fun onPause() {
        super.onPause()
        onPaused()
    }

    override fun onResume() {
        super.onResume()
        // A resume while hidden runs neither hook and leaves the flag false, so onFirstResume
        // waits for the first visible resume.
        if (!firstResumeDone && !isHidden) {
            onFirstResume()
            firstResumeDone = true
        }
        if (!isHidden) {
            onResumed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBindingWithGeneric(this, layoutInflater, container, false)
        return mBinding.root
    }


    fun showLoading(msg: String) {
        mLoadingView.apply {
            setTitle(msg)
            show()
        }
    }

    fun dismissLoading() {
        mLoadingView.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        helper = null
    }

    override fun onClick(v: View) {

    }
}
