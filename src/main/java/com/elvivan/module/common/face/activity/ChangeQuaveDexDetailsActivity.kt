/*
 * Shows one collection of face-swap templates: a collapsing header with the collection cover, then
 * a two-column staggered grid filled page by page through the presenter's loadAdList. Each page
 * reaches showAdPaging, which binds the items and then requests a native feed ad for every
 * placeholder row (dataType -2) that has none yet. The ad callback stores the ad in its row and
 * redraws that row. Tapping a normal row asks the presenter for preview data, which comes back
 * through showAdPage and opens ChangeFacePreviewActivity. onCreate must finish early when no
 * collection bean was injected, because every later step dereferences it with !!.
 */
package com.elvivan.module.common.face.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.Trace
import app.ui.AdViewHelper
import changeface.ChangeFaceAdListContract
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
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import com.elvivan.module.common.databinding.ActivityChangeQuaveDexDetailsBinding
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter
import app.core.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.face.CollectionDetailPresenter
import app.ui.getColor
import app.ui.loadImage
import util.ToastHelper as ToastUtils

@AndroidEntryPoint
@Route(path = "/face/ChangeQuaveDexDetailsActivity")
class ChangeQuaveDexDetailsActivity : Hilt_ChangeQuaveDexDetailsActivity<ActivityChangeQuaveDexDetailsBinding, ChangeFaceAdListContract.View, CollectionDetailPresenter>(),
    ChangeFaceAdListContract.View {

    /**
     * Set by the injector class below from the "bean" intent extra; it stays null when that extra
     * is absent, a case onCreate handles by finishing.
     */
    @JvmField
    @Autowired(name = "bean")
    var mChangeQuaveDexBean: ChangeQuaveDexBean? = null

    @Inject
    lateinit var mChangeFaceAdapter: ChangeFaceAdapter

    fun initView() {
        binding.specialCover.loadImage(mChangeQuaveDexBean!!.details_banner_image_text)
        // When the scrim is shown, the title bar turns opaque; when it is hidden, the bar is
        // transparent over the cover image.
        binding.collapsingToolbarLayout.setOnScrimsListener { _, shown ->
            applyTitleBarStyle(shown)
        }
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mChangeFaceAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    this@ChangeQuaveDexDetailsActivity,
                    me.charity.core.R.dimen.dp_11
                )
            )
        }
        // Rows with dataType -2 are ad placeholders, so taps on them are ignored.
        mChangeFaceAdapter.setOnItemClickListener { _, _, position ->
            if (mChangeFaceAdapter.getItem(position).dataType != -2) {
                startFacePreviewActivity(mChangeFaceAdapter.getItem(position).changeFaceBean)
            }
        }
        // The refresh callback receives the page number to load and passes it along with the
        // collection id.
        setupRefreshListener(binding.smartRefreshLayout) {
            //加载换脸数据
            presenter.loadAdList(mChangeQuaveDexBean!!.id, it)
        }
    }

    /**
     * Rescans the whole list after each page, so rows that already hold an ad are skipped and only
     * new or previously failed placeholders trigger a request.
     */
    private fun loadMissingAds() {
        // 检查数据列表，找出需要加载广告的位置
        mChangeFaceAdapter.data.forEachIndexed { index, bean ->
            if (bean.dataType == -2 && bean.nativeAd == null) {
                loadNativeAd(index)
            }
        }
    }

    fun loadNativeAd(index: Int) {
        val feedAdManager = GMFeedADManager(this)
        val target = mChangeFaceAdapter.getItem(index)
        feedAdManager.run {
            // The callback captures index, so a successful load fills exactly the row that asked
            // for it.
            setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                    // Only the first returned ad is used; an empty result leaves the row empty, so
                    // the next page load's rescan requests it again.
                    if (ads.isEmpty()) return
                    AdViewHelper.placeAd(mChangeFaceAdapter, target, ads[0]) { it.nativeAd = ads[0] }
                }

                override fun onAdLoadedFail(adError: AdError) {
                    // A failure is only logged, and the placeholder keeps a null ad.
                    LogUtils.e(adError.toString())
                }
            })
            loadAd("FEED_AD_UNIT_ID", me.charity.core.R.dimen.dp_170)
        }
    }

    override fun showAdPaging(bean: BasePagingBean<ChangeFaceADBean>?) {
        // Binding must come first so the newly added placeholders are in the adapter before
        // loadMissingAds scans it.
        bindPagingData(binding.smartRefreshLayout, mChangeFaceAdapter, bean)
        loadMissingAds()
    }

    override fun showAdPage(
        position: Int,
        specialId: Long,
        changeFaceADBeanList: List<ChangeFaceADBean>,
        allowRewardAd: Boolean,
        allowShare: Boolean
    ) {
        // Reached after loadChangeFacePreview, carrying the collection's item list and the tapped
        // position.
        ChangeFacePreviewActivity.startSpecialPreview(
            this,
            specialId,
            position,
            changeFaceADBeanList,
            allowRewardAd,
            allowShare
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Capture is blocked only when both screenshots and screen recording are disallowed; if
        // either one is allowed, the window stays capturable.
        if (!AppPreferences.isScreenshotAllowed() && !AppPreferences.isScreenRecordAllowed())
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this@ChangeQuaveDexDetailsActivity).apply {
            statusBarDarkFont(false)
        }.init()
        // This check runs before any !! use of the bean, so the rest of the activity can assume it
        // is non-null.
        if (mChangeQuaveDexBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        binding.titleBar.apply {
            setOnTitleBarListener(this@ChangeQuaveDexDetailsActivity)
            setTitle(mChangeQuaveDexBean!!.name)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys every ad that placeholder rows still hold.
        releaseNativeAds()
    }

    private fun applyTitleBarStyle(isTransition: Boolean) {
        if (isTransition) {
            binding.titleBar.run {
                setBackgroundColor(getColor(R.color.c_181818))
                setTitleColor(getColor(R.color.white))
            }
            ImmersionBar.with(this@ChangeQuaveDexDetailsActivity).apply {
                titleBar(binding.toolbar)
                statusBarDarkFont(false)
            }.init()
        } else {
            binding.titleBar.run {
                setBackgroundColor(getColor(R.color.transparent))
                setTitleColor(getColor(R.color.transparent))
            }
            ImmersionBar.with(this@ChangeQuaveDexDetailsActivity).apply {
                titleBar(binding.titleBar)
                statusBarDarkFont(false)
            }.init()
        }
    }

    /**
     * Only placeholder rows carry ads, so other rows are skipped.
     */
    private fun releaseNativeAds(){
        // 释放所有广告
        mChangeFaceAdapter.data.forEach { bean ->
            if (bean.dataType == -2 && bean.nativeAd != null) {
                bean.nativeAd!!.destroy()
            }
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * Reloads from page 1 only while the list is empty, for example on first display or after a
     * load that returned nothing; pageNumber is reset so later paging continues from page 2.
     */
    override fun onResume() {
        super.onResume()
        if (mChangeFaceAdapter.data.isEmpty()) {
            setCurrentPage(1)
            presenter.loadAdList(mChangeQuaveDexBean!!.id, 1)
        }
    }

    @Trace
    internal fun startFacePreviewActivity(changeFaceBean: ChangeFaceBean?) {
        // A row without template data shows an error toast and sends no request.
        if (changeFaceBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        presenter.loadAdPage(
            mChangeQuaveDexBean!!.id,
            changeFaceBean.customBusinessId,
            changeFaceBean.weigh
        )
    }

    override fun onPause() {
        super.onPause()
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }
}
