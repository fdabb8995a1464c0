/*
 * Shows a partner-recruitment page as a vertical list of eight fixed images, and sends the user to
 * the partner application screen when the contact button is tapped. onCreate styles the title bar
 * and wires the listeners. It then calls initView before loadRecruitmentImages, so the adapter is
 * attached to the list before it gets data. The adapter is injected by Hilt during super.onCreate,
 * so it must not be read before that call. When the presenter reports a banner, showBanner opens a
 * WeChat mini program built from that banner.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import app.mvp.contract.BannerContract
import app.presenter.BannerPresenter
import app.ui.navigateAndFinish
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.databinding.ActivityPartnerRecruitmentBinding
import com.elvivan.module.common.mine.adapter.PartnerRecruitmentAdapter
import javax.inject.Inject
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import aop.Trace
import androidx.recyclerview.widget.LinearLayoutManager

@AndroidEntryPoint
@Route(path = "/mine/PartnerRecruitmentActivity")
class PartnerRecruitmentActivity :
    Hilt_PartnerRecruitmentActivity<ActivityPartnerRecruitmentBinding, BannerContract.View2, BannerPresenter>(),
    BannerContract.View2 {

    /**
     * Supplied by Hilt, and lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var mPartnerRecruitmentAdapter: PartnerRecruitmentAdapter

    /**
     * Only contractUs is registered for clicks, so onClick never has to check which view fired.
     */
    fun initView() {
        setClickListeners(binding.contractUs)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PartnerRecruitmentActivity)
            adapter = mPartnerRecruitmentAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        binding.titleBar.setOnTitleBarListener(this)
        initView()
        loadRecruitmentImages()
    }

    fun loadRecruitmentImages() {
        val imageResources = mutableListOf(
            R.mipmap.ic_recruitment_new1,
            R.mipmap.ic_recruitment_new2,
            R.mipmap.ic_recruitment_new3,
            R.mipmap.ic_recruitment_new4,
            R.mipmap.ic_recruitment_new5,
            R.mipmap.ic_recruitment_new6,
            R.mipmap.ic_recruitment_new7,
            R.mipmap.ic_recruitment_new8,
        )
        // The adapter gets mipmap resource ids, not loaded images.
        mPartnerRecruitmentAdapter.setList(imageResources)
    }

    /**
     * The banner's gh_id becomes the mini program user name, and its path is the page opened
     * inside it.
     */
    override fun showBanner(bannerBean: BannerBean) {
        val request = WXLaunchMiniProgram.Req().apply {
            userName = bannerBean.gh_id
            path = bannerBean.path
        }
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").sendReq(request)
    }

    // The layout brings its own title bar, and the status bar is set up in onCreate instead of by
    // the base class
    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    /**
     * Every registered click leads here, and goes to the application screen with null extras and
     * the true flag.
     */
    @Trace
    override fun onClick(view: View) {
        navigateAndFinish("/mine/ApplyPartnerActivity", null, true)
    }
}
