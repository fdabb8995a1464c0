/*
 * Shows one effect collection: a banner cover, a collapsing header that restyles the title bar,
 * and a two-column staggered grid of effect items and ad slots loaded page by page from the
 * presenter. onCreate checks the routed bean, sets up the system bars and calls initView. onResume
 * requests page 1 while the adapter is empty, and the presenter answers through onLoadDataResult,
 * which binds the page and then fills any empty ad slots. Tapping a non-ad item asks the presenter
 * for preview data, whose answer opens EffectPicturePreviewActivity. onDestroy releases every
 * loaded native ad.
 */
package com.elvivan.module.common.effect.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.InterceptClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.databinding.ActivityEffectPictureSpecialDetailsBinding
import com.elvivan.module.common.effect.adapter.EffectPictureAdapter
import contract.EffectPictureSpecialContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.getColor
import app.ui.loadImage
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.core.AppPreferences
import app.quavedex.EffectPictureVideoPresenter
import util.ToastHelper as AppToast

@AndroidEntryPoint
@Route(path = "/effect/EffectPictureSpecialDetailsActivity")
class EffectPictureSpecialDetailsActivity :
    Hilt_EffectPictureSpecialDetailsActivity<ActivityEffectPictureSpecialDetailsBinding, EffectPictureSpecialContract.EffectPictureSpecialView, EffectPictureVideoPresenter>(),
    EffectPictureSpecialContract.EffectPictureSpecialView {

    /**
     * Lazy, so the manager is only built when the first ad slot is loaded.
     */
    val gmFeedADManager by lazy {
        GMFeedADManager(this)
    }

    @Inject
    lateinit var mEffectPictureAdapter: EffectPictureAdapter

    /**
     * Filled by ARouter from the extra named "bean". It stays null when the screen is opened
     * without one, and onCreate handles that case.
     */
    @JvmField
    @Autowired(name = "bean")
    var mEffectPictureSpecialBean: ChangeQuaveDexBean? = null

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()


    fun initView() {
        // The !! holds because onCreate finishes before initView when the bean is null.
        binding.specialCover.loadImage(mEffectPictureSpecialBean!!.details_banner_image_text)

        // shown is true when the collapsing layout shows its scrim, i.e. the header has collapsed.
        binding.collapsingToolbarLayout.setOnScrimsListener { _, shown ->
            applyTitleBarStyle(shown)
        }

        //设置布局管理器
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2, RecyclerView.VERTICAL
        )
        //设置adapter
        binding.recyclerView.adapter = mEffectPictureAdapter
        // The gap between grid cells comes from the dp_11 dimension resource.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                this@EffectPictureSpecialDetailsActivity, me.charity.core.R.dimen.dp_11
            )
        )
        mEffectPictureAdapter.setOnItemClickListener { _, _, position ->
            with(mEffectPictureAdapter.getItem(position)) {
                // Entries with dataType -2 are ad slots holding a nativeAd, so taps on them are
                // ignored.
                if (dataType == -2) {
                    //广告
                    return@setOnItemClickListener
                }
                startFacePreviewActivity(effectPictureBean)
            }
        }




        // For each page number it fetches that page of this collection by its id. Results come
        // back through onLoadDataResult.
        setupRefreshListener(binding.smartRefreshLayout) { pageNumber ->
            //页码从1开始
            presenter.loadCollectionDetails(
                mEffectPictureSpecialBean!!.id,
                pageNumber
            )
        }
    }


    /**
     * 启动效果预览Activity
     *
     * @param effectPictureBean 效果信息实体类
     */
    @InterceptClick
    fun startFacePreviewActivity(
        effectPictureBean: EffectPictureBean?
    ) {
        // A null item shows a toast and sends no request.
        if (effectPictureBean == null) {
            AppToast.showToast("数据异常，请稍后再试")
            return
        }
        // The presenter gets the collection id, the item id and its weigh value. Its result
        // arrives in onPreviewDataResult.
        presenter.loadPreviewVideo(
            mEffectPictureSpecialBean!!.id,
            effectPictureBean.id,
            effectPictureBean.weigh
        )
    }


    /**
     * Walks the whole adapter list after each page bind. Slots that already hold an ad are
     * skipped, so only empty ad slots are requested again.
     */
    fun loadMissingAds() {
        mEffectPictureAdapter.data.forEachIndexed { position, data ->
            if (data.dataType == -2) {
                if (data.nativeAd == null) {
                    //处理广告
                    loadNativeAd(position)
                }
            }
        }
    }

    fun loadNativeAd(position: Int) {
        val feedADManager = GMFeedADManager(this)
        feedADManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // An empty result leaves the slot's nativeAd null, so the next loadMissingAds call
                // tries that slot again.
                if (ads.isEmpty()) return
                // Uses the position captured when the request was made and redraws only that row.
                val item = mEffectPictureAdapter.getItem(position)
                item.nativeAd?.destroy()
                item.isRenderSuccess = false
                item.nativeAd = ads[0]
                mEffectPictureAdapter.notifyItemChanged(position)
            }

            override fun onAdLoadedFail(adError: AdError) {
                // A failure is only logged, and the slot stays empty until the next pass.
                LogUtils.e(adError.toString())
            }
        })
        // The ad height comes from the dp_170 dimension resource.
        feedADManager.loadAd("YOUR_GROMORE_FEED_AD_UNIT_ID", me.charity.core.R.dimen.dp_170)
    }

    /**
     * TitleBar 样式逻辑处理层
     *
     * @param scrimShown 是否显示顶部头部
     */
    fun applyTitleBarStyle(
        scrimShown: Boolean,
    ) {
        // Collapsed: a dark background with white title and the bars anchored to the toolbar.
        // Expanded: everything transparent and anchored to the title bar, so the cover shows
        // through.
        if (scrimShown) {
            val titleBar = binding.titleBar
            titleBar.setBackgroundColor(titleBar.getColor(R.color.c_181818))
            titleBar.setTitleColor(titleBar.getColor(R.color.white))
            ImmersionBar
                .with(this@EffectPictureSpecialDetailsActivity, false)
                .run {
                    titleBar(binding.toolbar)
                    statusBarDarkFont(false)
                    init()
                }
        } else {
            val titleBar = binding.titleBar
            titleBar.setBackgroundColor(titleBar.getColor(R.color.transparent))
            titleBar.setTitleColor(titleBar.getColor(R.color.transparent))
            ImmersionBar
                .with(this@EffectPictureSpecialDetailsActivity, false)
                .run {
                    titleBar(binding.titleBar)
                    statusBarDarkFont(false)
                    init()
                }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screen capture is blocked unless either recording preference allows it.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // 禁止录制
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(
            this@EffectPictureSpecialDetailsActivity,
            binding.titleBar
        )
        ImmersionBar
            .with(this@EffectPictureSpecialDetailsActivity, false)
            .run {
                statusBarDarkFont(false)
                init()
            }
        // A missing bean shows a toast and closes the screen before initView, so every later
        // bean!! in this class can rely on it.
        if (mEffectPictureSpecialBean == null) {
            AppToast.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        //初始化TitleBar
        binding.titleBar.run {
            setOnTitleBarListener(this@EffectPictureSpecialDetailsActivity)
            setTitle(mEffectPictureSpecialBean!!.name)
        }
        //初始化View
        initView()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyNativeAds()
    }

    /**
     * Destroys each ad slot's loaded native ad. Slots that never loaded are skipped.
     */
    fun destroyNativeAds() {
        mEffectPictureAdapter.data.forEach {
            if (it.dataType == -2 && it.nativeAd != null) {
                it.nativeAd!!.destroy()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun onResume() {
        super.onResume()
        //第一次显示数据
        if (mEffectPictureAdapter.data.isEmpty()) {
            setCurrentPage(1)
            presenter.loadCollectionDetails(
                mEffectPictureSpecialBean!!.id,
                1
            )
        }
    }

    override fun onLoadDataResult(pageBeans: BasePagingBean<EffectPictureADBean>?) {
        // After the page is bound, newly added ad slots get their ads requested.
        bindPagingData(binding.smartRefreshLayout, mEffectPictureAdapter, pageBeans)
        loadMissingAds()
    }

    override fun onPreviewDataResult(
        position: Int,
        id: Long,
        effectPictureADBeanList: List<EffectPictureADBean>,
        hasPrevious: Boolean,
        hasNext: Boolean
    ) {
        // Passes the presenter's result straight to the preview screen.
        EffectPicturePreviewActivity.startSpecial(this, id, position, effectPictureADBeanList, hasPrevious, hasNext)
    }


}
