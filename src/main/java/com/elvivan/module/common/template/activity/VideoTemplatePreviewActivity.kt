/*
 * Shows a full-screen vertical pager of video templates mixed with draw ad items, for a tab list,
 * a search result or the favourites list. The first batch of items and the paging flags arrive as
 * intent extras. The ViewPager2 page callback starts playback for the selected page, and near
 * either end it asks the presenter for an earlier or later page; that page comes back through
 * onMoreAdsLoaded and is merged into the adapter. Only one video and one ad view are active at a
 * time; they are tracked by videoView and drawAd and swapped in refreshVideoAt. Tapping make may
 * first go through one-click or SMS login, then downloads the template and opens material
 * selection once the presenter reports the clips.
 */
package com.elvivan.module.common.template.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.contract.VideoTemplateContract
import app.core.AppPreferences
import app.core.OneKeyLogin
import aop.Permissions
import app.presenter2.VideoTemplatePresenter2
import app.popup2.EmptyPopupListener
import util.ToastHelper as ToastUtils
import app.ui.AdViewHelper
import app.ui.navigateAndFinish
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMDrawADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.elvivan.module.common.databinding.ActivityVideoTemplatePreviewBinding
import com.elvivan.module.common.template.adapter.VideoTemplatePreviewAdapter
import com.elvivan.module.common.template.adapter.VideoTemplatePreviewAdapter.TemplateViewHolder
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.elvivan.module.common.widget.holder.GrawADPreviewViewHolder
import com.elvivan.module.common.widget.video.VideoView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 沉浸式模板预览(标签-搜索-收藏)
 */
@AndroidEntryPoint
@Route(path = "/template/TemplateVideoPreviewActivity")
class VideoTemplatePreviewActivity :
    Hilt_VideoTemplatePreviewActivity<ActivityVideoTemplatePreviewBinding, VideoTemplateContract.View, VideoTemplatePresenter2>(),
    VideoTemplateContract.View {
    /**
     * Created lazily on first use; it holds the merged template and ad items that every position
     * lookup in this screen reads.
     */
    private val adapterDelegate by lazy { VideoTemplatePreviewAdapter() }
    /**
     * One loader is shared by every ad slot; each loadDrawAd call sets a new callback on it before
     * requesting.
     */
    private val drawAdManagerDelegate by lazy { GMDrawADManager(this) }

    /**
     * The position last played by refreshVideoAt. onPageSelected ignores a selection of this same
     * position. It only changes once a holder was found at the new position.
     */
    private var currentPosition = 0
    private var recyclerView: RecyclerView? = null
    /**
     * The single active video. It is paused and cleared on every page change, and it follows
     * onPause and onResume.
     */
    private var videoView: VideoView? = null
    /**
     * The ad whose express view is attached to the current page; that view is taken off its parent
     * before the next page is shown.
     */
    private var drawAd: GMDrawAd? = null
    private var exportPopup: ExportWaitingXPopup? = null
    /**
     * The template picked by the last make tap, kept so openMaterialSelect can forward it after
     * the download finishes.
     */
    private var templateBean: VideoTemplateBean? = null
    private var previewType: Int = 0
    private var tabId: Long = 0
    private var keyword: String? = ""
    /**
     * Set to 2 just before a backward request and to 3 before a forward one; onMoreAdsLoaded reads
     * it to pick which direction's results it is handling.
     */
    private var loadType: Int = 1
    /**
     * Backward paging state: loadPrevPageData proceeds only at 4 and sets 1 while a request is
     * out. onMoreAdsLoaded then sets 4 again, or 5 when no earlier page remains.
     */
    private var prevLoadState: Int = 4
    /**
     * Forward paging state, using the same scheme: 2 allows a request, 1 means a request is in
     * flight and 3 means there are no more pages.
     */
    private var nextLoadState: Int = 2
    private var hasPrePage: Boolean = false
    private var hasNextPage: Boolean = false

    /**
     * Inverts whatever the base class returns for this flag.
     */
    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // The list is read first because every later step indexes into it; a missing or empty list
        // shows a toast and closes the screen before any other state is set.
        @Suppress("UNCHECKED_CAST")
        val videoTemplateADBeanList = intent.getSerializableExtra("videoTemplateADBeanList") as List<VideoTemplateADBean>?
        if (videoTemplateADBeanList.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        val intent = getIntent()
        previewType = intent.getIntExtra("previewType", 0)
        tabId = intent.getLongExtra("tabId", 0L)
        // Can be null here, because only launchFromActivity puts a keyword.
        keyword = intent.getStringExtra("keyword")
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)

        // When there is no earlier or later page, the matching state starts at its end value, so
        // loadPrevPageData or loadNextPageData returns at once.
        if (!hasPrePage) prevLoadState = 5
        if (!hasNextPage) nextLoadState = 3

        setupViewPager(videoTemplateADBeanList)
        // Runs after setData so it sees the initial ad items that still lack an ad.
        loadMissingDrawAds()

        val startPosition = getIntent().getIntExtra("startPosition", 0)
        // Posted so the pager has laid out its pages before it scrolls or looks up the holder for
        // the start position.
        binding.pager.post { scrollToStartPosition(startPosition,this) }


    }

    /**
     * 初始化ViewPager
     */
    private fun setupViewPager(videoTemplateList: List<VideoTemplateADBean>) {
        adapterDelegate.setData(videoTemplateList)
        adapterDelegate.setItemClickListener { view, position ->
            when (view.id) {
                R.id.one_key_make -> {
                    //点击一键制作
                    if (AppPreferences.isTourist2 && AppPreferences.getLoginMethod2() == 2) {
                        oneKeyLogin()
                        return@setItemClickListener
                    }
                    val videoTemplateBean = adapterDelegate.getItem(position).videoTemplateBean
                    if (videoTemplateBean == null) {
                        ToastUtils.show("数据异常，请稍后再试")
                        return@setItemClickListener
                    }
                    // Stored before the download starts because openMaterialSelect forwards it
                    // later.
                    this.templateBean = videoTemplateBean
                    startDownloadRes(videoTemplateBean)
                }

                R.id.page_finish -> {
                    //点击关闭
                    onBackPressed()
                }

                R.id.video_collection -> {
                    //点击收藏
                    val videoTemplateBean = adapterDelegate.getItem(position).videoTemplateBean
                    if (videoTemplateBean == null) {
                        ToastUtils.show("数据异常，请稍后再试")
                        return@setItemClickListener
                    }
                    presenter.toggleCollection(position, videoTemplateBean)
                }
            }
        }
        binding.pager.adapter = adapterDelegate
        // Keeps one neighbour page bound on each side, so a swipe lands on a holder that
        // refreshVideoAt can find.
        binding.pager.offscreenPageLimit = 1
        binding.pager.overScrollMode = View.OVER_SCROLL_NEVER
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The page that was current when the finger went down; later scroll positions are
            // compared against it to tell the swipe direction.
            private var dragStartItem = 0
            // Becomes true once a scroll frame reports a page left of dragStartItem. For example,
            // dragging back from item 5 reports position 4. Frames that report dragStartItem
            // itself leave it unchanged.
            private var reverseDirection = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartItem = binding.pager.currentItem
                    reverseDirection = false
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == dragStartItem) {
                    return
                }
                reverseDirection = position < dragStartItem
            }

            // Playback is switched in a post so the selected page's holder is attached first. A
            // backward swipe landing on positions 0 to 10 asks for the previous page and skips the
            // forward check.
            override fun onPageSelected(position: Int) {
                if (position == currentPosition) return
                binding.pager.post { refreshVideoAt(position) }
                if (reverseDirection && position <= 10) {
                    adapterDelegate.getFirstTemplate()?.let {
                        if (prevLoadState == 4 && nextLoadState != 1) loadType = 2
                        loadPrevPageData(it)
                    }
                    return
                }
                // Forward paging starts within the last ten positions. With 30 items, selecting
                // position 20 or later calls loadNextPageData with the last template as the
                // cursor.
                if (position >= adapterDelegate.getData().size - 10) {
                    adapterDelegate.getLastTemplate()?.let {
                        if (nextLoadState == 2 && prevLoadState != 1) loadType = 3
                        loadNextPageData(it)
                    }
                }
            }
        })
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; that view is
        // needed to look up holders by adapter position.
        recyclerView = binding.pager.getChildAt(0) as RecyclerView
    }

    /**
     * Requests an ad for every ad item (dataType -2) that has none yet, so calling it again after
     * merging a page only fills the new slots.
     */
    private fun loadMissingDrawAds() {
        adapterDelegate.getData().forEachIndexed { index, template ->
            if (template.dataType == -2 && template.drawAd == null) {
                loadDrawAd(index)
            }
        }
    }

    private fun loadDrawAd(position: Int) {
        drawAdManagerDelegate.setLoadCallback(object : GMDrawAdLoadCallback {
            override fun onAdLoadFail(adError: AdError?) {
                LogUtils.e(adError.toString())
            }

            override fun onAdLoadSuccess(list: MutableList<GMDrawAd>?) {
                if (list.isNullOrEmpty()) return
                // The first returned ad is stored at the position captured when the request was
                // made; a null or empty list leaves that item without an ad.
                adapterDelegate.getItem(position).drawAd = list[0]
            }
        })
        drawAdManagerDelegate.loadAd("YOUR_DRAW_AD_UNIT_ID")
    }


    /**
     * 加载下一页视频数据
     */
    private fun loadNextPageData(it: VideoTemplateBean) {
        // A forward request is refused when one is already out or the list is exhausted, and also
        // while a backward request is in flight, so at most one paging request runs at a time.
        if (nextLoadState != 2 || prevLoadState == 1) return
        LogUtils.e("加载沉浸式视频条件满足，触发加载更多回调")
        // Marked in flight before the call, so a quick second page selection returns at the guard
        // above.
        nextLoadState = 1
        // Tab and search lists use the template's id, hot_weigh and weigh as the cursor, while
        // favourites page by collection_id; loadType tells the presenter which direction to fetch.
        when (previewType) {
            VideoTemplatePreviewActivity.TAB_PREVIEW_TYPE -> {
                //标签预览列表
                presenter.loadPreviewPage(
                    this@VideoTemplatePreviewActivity.tabId,
                    it.id,
                    loadType,
                    it.hot_weigh,
                    it.weigh
                )
            }

            VideoTemplatePreviewActivity.SEARCH_PREVIEW_TYPE -> {
                //搜索预览列表
                presenter.loadSearchPreview(it.id, this@VideoTemplatePreviewActivity.keyword, loadType, it.hot_weigh, it.weigh)
            }

            VideoTemplatePreviewActivity.COLLECTION_PREVIEW_TYPE -> {
                //收藏预览列表
                presenter.getPreviewPageVdAndTpnew(it.collection_id, loadType)
            }
        }
    }

    /**
     * 加载上一页视频数据
     */
    private fun loadPrevPageData(it: VideoTemplateBean) {
        // Mirrors the forward guard: only state 4 proceeds, and never while a forward request is
        // in flight.
        if (prevLoadState != 4 || nextLoadState == 1) return
        LogUtils.e("加载沉浸式视频条件满足，触发加载更多回调")
        prevLoadState = 1
        when (previewType) {
            VideoTemplatePreviewActivity.TAB_PREVIEW_TYPE -> {
                //标签预览列表
                presenter.loadPreviewPage(
                    this@VideoTemplatePreviewActivity.tabId,
                    it.id,
                    loadType,
                    it.hot_weigh,
                    it.weigh
                )
            }

            VideoTemplatePreviewActivity.SEARCH_PREVIEW_TYPE -> {
                //搜索预览列表
                presenter.loadSearchPreview(it.id, this@VideoTemplatePreviewActivity.keyword, loadType, it.hot_weigh, it.weigh)
            }

            VideoTemplatePreviewActivity.COLLECTION_PREVIEW_TYPE -> {
                //收藏预览列表
                presenter.getPreviewPageVdAndTpnew(it.collection_id, loadType)
            }
        }
    }

    /**
     * 刷新预览视频
     */
    private fun refreshVideoAt(position: Int) {
        // Before setupViewPager has captured the RecyclerView there is no holder to look up.
        if (recyclerView == null) return
        // The old video is paused and the old ad view detached first, so nothing from the previous
        // page keeps running even if no holder is found below.
        videoView?.pause()
        videoView = null
        AdViewHelper.removeFromParent(drawAd?.expressView)
        drawAd = null

        // A holder that is not yet attached returns here and leaves currentPosition unchanged, so
        // a later selection of this position is not ignored.
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) ?: return
        val itemData = adapterDelegate.getItem(position)
        if (holder is TemplateViewHolder) {
            val videoView = holder.binding.videoView
            videoView.play()
            this@VideoTemplatePreviewActivity.videoView = videoView
        } else if (holder is GrawADPreviewViewHolder) {
            drawAd = itemData.drawAd
            // The ad view is moved into this page's container only once the ad has loaded; an ad
            // that has not loaded leaves the container as it was.
            if (drawAd?.expressView != null) {
                val container = holder.binding.adContainer
                container.removeAllViews()
                container.addView(drawAd?.expressView)
            }
        }

        //记录当前视频位置
        currentPosition = position
    }

    /**
     * 一键登录
     */
    private fun oneKeyLogin() {
        // Without a successful pre-login the one-click page is not shown, and the SMS login popup
        // is used instead.
        if (OneKeyLogin.preLoginSuccess) {
            showLoading("请稍后")
            OneKeyLogin.showBindOrLoginPage(this, true, object : OneKeyLogin.OneKeyLoginListener {
                override fun onResult(code: Int, msg: String?) {
                    // A code of -1, or any code not handled below, falls back to SMS login. 6000
                    // passes msg to presenter.oneClickLogin. 6002 only closes the auth page and
                    // the loading indicator.
                    when (code) {
                        -1 -> {
                            hideLoading()
                            showMobileLoginPopup()
                        }

                        6000 -> {
                            LogUtils.e("极光认证token：***")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                            presenter.oneClickLogin(msg) //执行一键登录操作
                        }

                        6002 -> {
                            LogUtils.e("用户取消获取loginToken")
                            hideLoading()
                            JVerificationInterface.dismissLoginAuthActivity()
                        }

                        else -> {
                            hideLoading()
                            showMobileLoginPopup()
                        }
                    }
                }

                override fun onAuthEvent(state: Int, msg: String?) {
                    // The loading indicator is also hidden when an auth event reports state 2.
                    if (state == 2) hideLoading()
                }
            })
        } else {
            showMobileLoginPopup()
        }
    }

    /**
     * 显示手机号码登录弹窗
     */
    private var mobileLoginPopup: MobileLoginXPopup? = null
    private fun showMobileLoginPopup() {
        // The popup is built once and reused, so onSmsCodeSent and onLoginSuccess act on the same
        // instance the user is typing into.
        if (mobileLoginPopup == null) {
            mobileLoginPopup = MobileLoginXPopup(this).apply {
                setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                    override fun onLogin(isConsent: Boolean, mobile: String, smsCode: String) {
                        // Without consent, the agreement popup is shown after a delay; its start
                        // button runs the same login with the mobile and code already entered.
                        if (isConsent) {
                            presenter.login(mobile, smsCode)
                            return
                        }
                        showLoginAgreementDelayed(mobile, smsCode)
                    }

                    override fun onSendSmsCode(mobile: String) {
                        presenter.sendSmsCode(mobile)
                    }
                })
            }
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mobileLoginPopup)
            .show()
    }

    private fun showLoginAgreementDelayed(mobile: String, smsCode: String) {
        // Posted 200 ms later on the main looper rather than shown at once.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoginAgreement(this, mobile, smsCode)
        }, 200)
    }

    /**
     * 显示导出等待弹窗
     */
    private fun showExportPopup() {
        // The popup is reused, so its progress and message are reset each time a download starts.
        if (exportPopup == null) {
            exportPopup = ExportWaitingXPopup(this)
        }
        exportPopup!!.setProgress(0)
        exportPopup!!.setMessageContent("正在下载模板，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onCreated(popupView: BasePopupView) {
                    exportPopup!!.loadFeedAd(this@VideoTemplatePreviewActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * Called by the presenter once the template's clips are ready; it routes to material selection
     * with the package id, the stored templateBean and the clip list.
     */
    override fun openMaterialSelect(packageId: String, videoTemplateClipList: List<VideoTemplateClipBean>) {
        exportPopup?.dismiss()
        navigateAndFinish(
            "/template/MaterialSelectActivity",
            bundleOf(
                "selectType" to 0,
                "templateId" to packageId,
                "videoTemplateBean" to templateBean,
                "beanList" to videoTemplateClipList
            ),
            true
        )
    }

    override fun updateDownloadProgress(progress: Int) {
        exportPopup?.setProgress(progress)
    }

    /**
     * Both flags are stored on every reply; loadType, which is set just before the request,
     * decides which direction's state this reply updates.
     */
    override fun onMoreAdsLoaded(data: List<VideoTemplateADBean>?, hasPrevPage: Boolean, hasNextPage: Boolean) {
        this.hasPrePage = hasPrevPage
        this.hasNextPage = hasNextPage
        // Forward replies: a non-null list is appended with the flag set to false, and a null list
        // counts as a failed request that ends forward paging on this screen.
        if (loadType == 3) {
            data
                ?.let {
                    this@VideoTemplatePreviewActivity.adapterDelegate.addItems(it, false)
                    loadMissingDrawAds()
                    if (hasNextPage) {
                        nextLoadState = 2
                        LogUtils.e("更多沉浸式视频正向加载完毕")
                    } else {
                        nextLoadState = 3
                        LogUtils.e("更多沉浸式视频正向加载完毕，触发没有更多数据回调")
                    }
                }
                ?: run {
                    nextLoadState = 3
                    this.hasNextPage = false
                    LogUtils.e("更多沉浸式视频接口报错，触发没有更多数据回调")
                }
            return
        }
        // Backward replies are added with the flag set to true; null data ends backward paging, as
        // in the forward branch.
        if (data != null) {
            this.adapterDelegate.addItems(data, true)
            loadMissingDrawAds()
            if (hasPrevPage) {
                prevLoadState = 4
                LogUtils.e("更多沉浸式视频反向加载完毕")
            } else {
                prevLoadState = 5
                LogUtils.e("更多沉浸式视频反向加载完毕，触发没有更多数据回调")
            }
        } else {
            prevLoadState = 5
            this.hasPrePage = false
            LogUtils.e("更多沉浸式视频接口报错，触发没有更多数据回调")
        }
    }

    override fun onDownloadFailed() {
        exportPopup?.dismiss()
        ToastUtils.show("模板下载失败，请稍后再试")
    }

    override fun onDownloadSuccess(templateId: Int) {
        // RESULT_OK tells the launching screen that a download completed.
        setResult(Activity.RESULT_OK)
        adapterDelegate.notifyItemChanged(templateId, 106)
    }

    override fun onDownloadStart() {
        showExportPopup()
    }

    override fun onSmsCodeSent() {
        mobileLoginPopup?.startSmsCountDown()
    }

    override fun onLoginSuccess() {
        ToastUtils.show("登录成功")
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopup?.dismiss()
    }

    /**
     * 释放所有视频控件
     */
    private fun releaseVideoViews() {
        // Only holders still bound in the RecyclerView are found; recycled positions return null
        // and are skipped.
        for (i in 0..<adapterDelegate.getData().size) {
            val viewHolder = recyclerView!!.findViewHolderForAdapterPosition(i)
            if (viewHolder != null && viewHolder is TemplateViewHolder) (viewHolder as TemplateViewHolder?)!!.binding.videoView.release()
        }
    }

    /**
     * 释放所有Draw广告
     */
    private fun destroyDrawAds() {
        // Only ad items that actually received an ad are destroyed.
        adapterDelegate.getData().forEach {
            if (it.dataType == -2 && it.drawAd != null) {
                it.drawAd?.destroy()
            }
        }
    }

    /**
     * 下载模板资源（需要存储读写权限）
     */
    @Permissions(value = ["android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"])
    fun startDownloadRes(item: VideoTemplateBean) {
        this.presenter.downloadTemplate(item)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init();
        // Resumes the video last chosen by refreshVideoAt, if there is one.
        videoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Video views are released first, while the RecyclerView can still find their holders, and
        // then every loaded ad is destroyed.
        releaseVideoViews()
        destroyDrawAds()
    }

    /**
     * The launchers put the extras that initView reads, and previewType selects which presenter
     * query the paging methods call.
     */
    companion object Launcher {
        const val TAB_PREVIEW_TYPE: Int = 1
        const val SEARCH_PREVIEW_TYPE: Int = 2
        const val COLLECTION_PREVIEW_TYPE: Int = 3

        private fun scrollToStartPosition(position: Int, activity: VideoTemplatePreviewActivity) {
            // At position 0 the pager is already on that item and currentPosition is already 0, so
            // onPageSelected would not start playback; refreshVideoAt is called directly instead.
            if (position == 0) {
                activity.refreshVideoAt(0)
            } else {
                // Jumping without animation fires onPageSelected, which posts refreshVideoAt for
                // the target page.
                activity.binding.pager.setCurrentItem(position, false)
            }
        }

        /**
         * Tab launcher: sets TAB_PREVIEW_TYPE with the tab id, so paging later goes through
         * loadPreviewPage.
         */
        fun launchFromFragment(
            fragment: Fragment,
            tabId: Long,
            startPosition: Int,
            videoTemplateADBeanList: List<VideoTemplateADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            fragment.navigateAndFinish(
                "/template/TemplateVideoPreviewActivity",
                bundleOf(
                    "previewType" to TAB_PREVIEW_TYPE,
                    "tabId" to tabId,
                    "startPosition" to startPosition,
                    "videoTemplateADBeanList" to videoTemplateADBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Search launcher: sets SEARCH_PREVIEW_TYPE and the keyword, so paging goes through
         * loadSearchPreview.
         */
        fun launchFromActivity(
            activity: Activity,
            startPosition: Int,
            keyword: String,
            videoTemplateADBeanList: List<VideoTemplateADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            activity.navigateAndFinish(
                "/template/TemplateVideoPreviewActivity",
                bundleOf(
                    "previewType" to SEARCH_PREVIEW_TYPE,
                    "startPosition" to startPosition,
                    "keyword" to keyword,
                    "videoTemplateADBeanList" to videoTemplateADBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Builds the agreement popup whose start action logs in with the mobile and code the user
         * entered earlier.
         */
        private fun showLoginAgreement(activity: VideoTemplatePreviewActivity, mobile: String, smsCode: String) {
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoginUserAgreementXPopup(activity).apply {
                    setOnStartLoginClickListener {
                        activity.presenter.login(mobile, smsCode)
                    }
                })
                .show()
        }
    }


}
