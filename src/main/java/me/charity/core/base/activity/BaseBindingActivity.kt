/*
 * Gives each screen a ViewBinding layout, optionally placed under a shared title bar, plus a
 * reused loading popup and a click-listener helper. onCreate runs the setup in a fixed order: it
 * passes the activity to ActivityStackManager, creates the ActivityLauncher, inflates binding,
 * then sets either the bare binding root or a vertical container with the title bar on top.
 * Title-bar clicks come back through TitleBarListener, where a left click finishes the screen.
 */
package me.charity.core.base.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.inflateBindingWithGeneric
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.LoadingPopupView
import launcher.ActivityLauncher
import manager.ActivityStackManager
import com.lxj.xpopup.XPopup
import me.charity.core.R
import app.ui.style.TitleBarListener
import app.ui.getColor
import app.ui.getDimension
import app.ui.getDimensionPixelSize

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener, TitleBarListener {

    /**
     * Built on first use by either showLoadingPopup or dismissLoading, so one popup instance is
     * reused for every message, and touches outside it do not dismiss it.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .apply {
                dismissOnTouchOutside(false)
                hasShadowBg(true)
            }
            .asLoading()
    }
    lateinit var startActivityLauncher: ActivityLauncher
    /**
     * Stays null when isBindingLayoutOnly returns true, so setTitle then does nothing.
     */
    var titleBar: TitleBar? = null
        private set
    protected lateinit var binding: VB

    override fun onClick(v: View) {

    }

    /**
     * Routes every given view to this activity's onClick, which does nothing until a subclass
     * overrides it.
     */
    protected fun setClickListeners(vararg views: View) {
        setOnClickListeners(this, *views)
    }

    private fun createTitleBar(): TitleBar {
        return TitleBar(this).apply {
            setBackgroundColor(this.getColor(R.color.white))
            setLeftIcon(R.mipmap.ic_black_finish)
            // Resources are read through the TitleBar receiver via the viewext extensions, and the
            // same dp_26 size is passed as both arguments of t.
            val size = this.getDimensionPixelSize(R.dimen.dp_26)
            setLeftIconSize(size, size)
            setTitleColor(this.getColor(R.color.c_333333))
            setTitleSize(0, this.getDimension(R.dimen.sp_18))
            setTitleStyle(1)
            setLineVisible(false)
            setOnTitleBarListener(this@BaseBindingActivity)
        }.also { titleBar = it }
    }

    open fun isBindingLayoutOnly(): Boolean = false

    fun dismissLoading() {
        loadingPopup.dismiss()
    }

    private fun createContentView(): View {
        return LinearLayoutCompat(this).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayoutCompat.VERTICAL
            // -1 is MATCH_PARENT, so the bar spans the width at a fixed dp_48 height, and because
            // it is added first it sits above the content.
            addView(createTitleBar(), -1, this.getDimensionPixelSize(R.dimen.dp_48))
            ImmersionBar.setTitleBar(this@BaseBindingActivity, titleBar)
            ImmersionBar.with(this@BaseBindingActivity, false)
                .apply { statusBarDarkFont(true) }
                .init()
            addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val configuration: Configuration = newBase.resources.configuration
        // Forcing fontScale to 1.0 makes sp sizes ignore the system font-size setting, so layouts
        // keep their designed text size.
        configuration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    protected fun setTitle(titleName: String) {
        titleBar?.setTitle(titleName)
    }

    private fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View) {
        for (v in views) {
            v.setOnClickListener(listener)
        }
    }

    fun showLoadingPopup(msg: String) {
        loadingPopup.apply { setTitle(msg) }.show()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onRightClick(titleBar: TitleBar?) {

    }

    override fun onTitleClick(titleBar: TitleBar?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false)
            .apply { init() }
            .init()
        ActivityStackManager.get().add(this)
        startActivityLauncher = ActivityLauncher(this)
        // Inflation comes after the base setup and before the content view is chosen, because both
        // branches below read binding.root, and createContentView adds it under the title bar.
        binding = inflateBindingWithGeneric(this, layoutInflater)
        if (isBindingLayoutOnly())
            // Calling super.setContentView keeps any subclass override of setContentView out of
            // this path.
            super.setContentView(binding.root)
        else
            super.setContentView(createContentView())
    }

    override fun onDestroy() {
        super.onDestroy()
        titleBar?.setOnTitleBarListener(null)
    }
}
