/*
 * Drives an editing screen where a user previews a video template, swaps or crops its clips, and
 * exports the result to the photo album. It has two modes chosen by fromType: a normal template
 * mode, and mode 1, which lays a background video with an alpha file over the first clip. The
 * template's footage beans from the intent are used to build an NvsTimeline on the shared
 * streaming context. A horizontal clip list then drives seeking, replacement and cropping, and any
 * change is written back into the timeline clips. Export first passes a member check or a rewarded
 * ad, then compiles the timeline and saves it to the album, with the compile callbacks reporting
 * progress and the outcome.
 */
package com.elvivan.module.common.template.activity

import device.DeviceIdProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import aop.Permissions
import aop.SingleClick
import app.core.AppPreferences
import app.core.MediaStoreHelper
import app.core.StoragePaths
import app.core.TemplateFootageHelper
import app.core.TimeFormatter
import dagger.hilt.android.AndroidEntryPoint
import contract.VideoClipContract
import app.presenter2.VideoClipPresenter
import app.popup2.EmptyPopupListener
import app.ui.getColorCompat
import app.ui.navigate
import app.ui.navigateAndFinish
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.elvivan.module.common.databinding.ActivityVideoTemplateEditingBinding
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.template.adapter.VideoTemplateEditingClipAdapter
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.VideoTemplateClipEditXPopup
import com.elvivan.module.common.widget.dialog.VideoTemplateEditingGuideXPopup
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.yalantis.ucrop.UCrop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import me.charity.core.frame.decoration.SpacesItemDecoration
import util.ToastHelper as ToastUtil
import app.track.TrackConstants
import tracking.bindParamsWithRef
import java.io.File
import java.util.Hashtable

@AndroidEntryPoint
@Route(path = "/template/VideoTemplateEditingActivity")
class VideoTemplateEditingActivity : Hilt_VideoTemplateEditingActivity<ActivityVideoTemplateEditingBinding, VideoClipContract.View, VideoClipPresenter>(),
    VideoClipContract.View,
    NvsStreamingContext.CompileCallback, NvsStreamingContext.CompileCallback2 {

    // ==================== 字段 ====================

    private var templateId: String? = null
    /**
     * 1 selects the background video mode; any other value, including the default 0, selects the
     * template mode.
     */
    private var fromType = 0
    /**
     * Supplies the aspect ratio, the free flag and the cut origin file. Many methods dereference
     * it with !!, so they rely on the init checks having passed.
     */
    private var videoTemplateBean: VideoTemplateBean? = null
    /**
     * Footage beans from the intent. Replacement results and crop paths are written into these
     * objects, and they are passed on when navigating away.
     */
    private var clipBeans: List<VideoTemplateClipBean>? = null
    /**
     * Null until a create* method succeeds, and stays null if template creation fails.
     */
    private var timeline: NvsTimeline? = null
    /**
     * The clip list entry most recently tapped. The selector, cropper and tailor entry points
     * return without doing anything when it is null.
     */
    private var selectedClipInfo: CustomNvsTemplateFootageCorrespondingClipInfo? = null
    /**
     * Cleared by the popup's dismiss listener, so the compile callbacks that use ?. do nothing
     * once it is gone.
     */
    private var exportWaitingPopup: ExportWaitingXPopup? = null
    /**
     * Built once on first use and reused after that, so the remind content passed later does not
     * change an existing popup.
     */
    private var vipRemindPopup: VIPOpenRemindXPopup? = null
    /**
     * Set by the reward ad's verify callback and never reset here. Once true, the export button
     * skips the member check.
     */
    private var rewardVerified = false

    /**
     * Alpha file for the background video mode, read from the intent only in that mode.
     */
    private var bgBlackVideoPath: String? = ""

    /**
     * The engine is a process-wide instance, so the callbacks installed here stay on it until
     * onDestroy clears the compile callbacks.
     */
    private val streamingContext: NvsStreamingContext by lazy {
        NvsStreamingContext.getInstance()
    }

    /**
     * Lazy and built on timeline!!, so it must not be touched before a timeline exists. This is
     * why setupRecycler runs only after the null checks.
     */
    private val clipAdapter: VideoTemplateEditingClipAdapter by lazy {
        VideoTemplateEditingClipAdapter(timeline!!)
    }

    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    /**
     * Target file of the current export. onCompileCompleted uses it to delete a cancelled file or
     * to save a finished one.
     */
    private var exportPath: String = ""

    private val rewardAdManager by lazy { GMRewardADManager(this) }

    // ==================== Activity 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window out of screenshots and recordings unless capture is allowed
        // or review mode is on.
        if (!AppPreferences.isScreenCaptureAllowed() && !AppPreferences.isReviewMode()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setTrackNode(
            this,
            bindParamsWithRef(TrackConstants.getDefaultParams(),
                "page_name" to "template_friends_save",
            ),
        )
        ImmersionBar.setTitleBar(this, binding.titleBar)
        initView()
    }

    /**
     * The status bar settings are applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        val m = ImmersionBar.with(this, false)
        m.statusBarDarkFont(false)
        m.init()
    }

    /**
     * Pausing on background keeps the preview from playing while the screen is not visible.
     */
    override fun onPause() {
        super.onPause()
        streamingContext.pausePlayback()
    }

    /**
     * Empties the crop and temp directories, then detaches this activity from the shared engine's
     * compile callbacks so a compile cannot call back into a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        StoragePaths.clearPictureTemp()
        StoragePaths.clearVideoTemp()
        streamingContext.setCompileCallback2(null)
        streamingContext.setCompileCallback(null)
        TemplateFootageHelper.clearCache()
    }

    /**
     * Back always goes to the main entrance and closes this screen instead of returning to the
     * previous one.
     */
    override fun onBackPressed() {
        navigateAndFinish("/app/entrance/MainActivity")
    }

    // ==================== 初始化 ====================

    @Suppress("UNCHECKED_CAST")
    fun initView() {
        // All inputs come from intent extras. Missing extras stay null and are rejected by the
        // mode's init checks.
        templateId = intent.getStringExtra("templateId")
        videoTemplateBean = intent.getSerializableExtra("videoTemplateBean") as VideoTemplateBean?
        clipBeans = intent.getSerializableExtra("beanList") as MutableList<VideoTemplateClipBean>?
        fromType = intent.getIntExtra("fromType", 0)

        if (fromType == 1) {
            initBgVideoMode()
        } else {
            initTemplateMode()
        }

        // The guide shows only once, because the preference is turned off right after the first
        // display.
        if (AppPreferences.isShowEditingGuide()) {
            showGuideDialog()
            AppPreferences.setShowEditingGuide(false)
        }
    }

    private fun initTemplateMode() {
        // Any missing input closes the screen with a toast before a timeline is built.
        if (StringUtils.isEmpty(templateId) || videoTemplateBean == null || clipBeans.isNullOrEmpty()) {
            ToastUtil.show("素材有误，请稍后再试")
            finish()
            return
        }

        // The order matters: the timeline must exist before the progress bar and the recycler,
        // which both read it through !!.
        createTimelineFromTemplate()
        if (timeline == null) {
            ToastUtil.show("素材有误，请稍后再试")
            finish()
            return
        }

        setupProgressBar()
        setupRecycler()
        setupPlaybackCallbacks()
    }

    private fun initBgVideoMode() {
        // This mode also needs the alpha video path on top of the template mode's inputs.
        bgBlackVideoPath = intent.getStringExtra("bgBlackVideoPath")
        if (StringUtils.isEmpty(bgBlackVideoPath) || StringUtils.isEmpty(templateId) || videoTemplateBean == null || clipBeans.isNullOrEmpty()) {
            ToastUtil.show("素材有误，请稍后再试")
            finish()
            return
        }

        // This mode uses the preview sizing and the alpha effect set up in initBlackBgTimeline.
        initBlackBgTimeline()
        if (timeline == null) {
            ToastUtil.show("素材有误，请稍后再试")
            finish()
            return
        }

        setupProgressBar()
        setupRecycler()
        setupPlaybackCallbacks()
    }

    private fun setupRecycler() {
        setClickListeners(binding.pageFinish, binding.videoExport, binding.videoPlayView)
        // On a tap, the position is recorded as the last index first, so later notifyItemChanged
        // calls refresh this row after a replacement or crop.
        clipAdapter.setOnItemClickListener { _, view, position ->
            clipAdapter.setLastIndex(position)
            // The previous selection is read before it is updated, so a second tap on the same row
            // can be detected below.
            val selectedIndex = clipAdapter.getSelectedIndex()
            selectedClipInfo = clipAdapter.data[position]
            // A tap that finds no leaf clip in the timeline leaves the selection untouched.
            if (selectedClipInfo == null) return@setOnItemClickListener
            val clip = clipAdapter.resolveClip(selectedClipInfo!!) ?: return@setOnItemClickListener
            // Background mode always seeks to a fixed point and resets the bar. Template mode
            // jumps to the clip's real in point, in microseconds, which the bar shows in
            // milliseconds: 2,500,000 µs becomes progress 2500.
            if (fromType == 1) {
                seekTo(300000L)
                binding.videoSeekBar.progress = 0
            } else {
                seekTo(selectedClipInfo!!.realInPoint)
                binding.videoSeekBar.progress = (selectedClipInfo!!.realInPoint / 1000).toInt()
            }
            // Fixed clips can be highlighted for preview but never open the edit popup.
            if (!selectedClipInfo!!.canReplace) {
                clipAdapter.setSelectedIndex(position)
                return@setOnItemClickListener
            }
            binding.clipRecyclerView.scrollToPosition(position)
            // a second tap on the already selected clip opens the edit popup
            if (selectedIndex == position) {
                showClipEditXPop(view, clip)
            }
            clipAdapter.setSelectedIndex(position)
        }
        val recyclerView = binding.clipRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = clipAdapter
        val decoration = SpacesItemDecoration(this, 0)
        val space = me.charity.core.R.dimen.dp_7
        decoration.setParam(R.color.transparent, space, space, space)
        recyclerView.addItemDecoration(decoration)
        // Rows come from the template's footage description, not from clipBeans. The first
        // replaceable row starts out selected, so the first tap on it already opens the edit
        // popup.
        clipAdapter.setList(createClipInfoList())
        val firstReplaceable = clipAdapter.data.indexOfFirst { it.canReplace }
        if (firstReplaceable != -1) {
            clipAdapter.setLastIndex(firstReplaceable)
            clipAdapter.setSelectedIndex(firstReplaceable)
        }
    }

    // ==================== 播放控制 ====================

    private fun togglePlayback() {
        // engine state 3 means playing
        if (streamingContext.streamingEngineState != 3) {
            // Playback resumes from the current position. Within 0.1 s of the end it restarts from
            // zero: with a duration of 10,000,000 µs and a position of 9,950,000, the 50,000 µs
            // left is at most 100,000, so ct becomes 0.
            var ct = streamingContext.getTimelineCurrentPosition(timeline)
            val duration = timeline!!.duration
            if (duration - ct <= 100 * 1000L) ct = 0
            streamingContext.playbackTimeline(timeline, ct, duration, 1, true, 0)
            setPlayButtonSelected(true)
        } else {
            // stop() fires onPlaybackStopped, which also clears the button.
            streamingContext.stop()
            setPlayButtonSelected(false)
        }
    }

    private fun setPlayButtonSelected(selected: Boolean) {
        binding.videoPlayView.isSelected = selected
    }

    private fun seekTo(timeUs: Long) {
        // A seek while the engine is playing first stops it with flag 8, so the seek shows a still
        // frame instead of racing playback.
        if (timeline != null && streamingContext.streamingEngineState == 3) {
            streamingContext.stop(8)
        }
        streamingContext.seekTimeline(timeline, timeUs, 1, 0)
    }

    /**
     * Seeking to the current position redraws the frame after a clip file path has changed.
     */
    private fun refreshPreview() {
        seekTo(streamingContext.getTimelineCurrentPosition(timeline))
    }

    /**
     * Three callbacks keep the button and the bar in step: stop and EOF clear the button, the
     * timestamp callback moves the bar, and engine state 3 marks the button as playing.
     */
    private fun setupPlaybackCallbacks() {
        streamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(nvsTimeline: NvsTimeline?) {}
            override fun onPlaybackStopped(nvsTimeline: NvsTimeline?) {
                setPlayButtonSelected(false)
            }
            // At end of file the bar is pinned to its max, because the last timestamp callback may
            // fall short of the full duration.
            override fun onPlaybackEOF(nvsTimeline: NvsTimeline?) {
                setPlayButtonSelected(false)
                binding.videoSeekBar.progress = (timeline!!.duration / 1000).toInt()
            }
        })

        // Timestamps arrive in microseconds and the bar counts milliseconds, hence the division by
        // 1000.
        streamingContext.setPlaybackCallback2 { _, timestamp ->
            binding.videoSeekBar.progress = (timestamp / 1000).toInt()
        }

        streamingContext.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onStreamingEngineStateChanged(state: Int) {
                if (state == 3) setPlayButtonSelected(true)
                else setPlayButtonSelected(false)
            }
            override fun onFirstVideoFramePresented(nvsTimeline: NvsTimeline) {}
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setupProgressBar() {
        // The bar's max is the duration in milliseconds: a 15,000,000 µs timeline gives max 15000
        // and shows its length through TimeFormatter.
        binding.videoDuration.text = TimeFormatter.formatMillis(timeline!!.duration / 1000)
        binding.videoPlayDuration.text = "00:00"
        binding.videoSeekBar.max = (timeline!!.duration / 1000).toInt()
        binding.videoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val t = progress.toLong()
                binding.videoPlayDuration.text = TimeFormatter.formatMillis(t)
                // Only user drags seek. Programmatic progress updates just refresh the time label,
                // which avoids a seek loop during playback.
                if (fromUser) seekTo(t * 1000)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Touching the bar toggles playback, so grabbing it while playing stops playback
                // before the drag seeks.
                togglePlayback()
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    // ==================== 布局 ====================

    private fun postPreviewLayout() {
        // Posting waits for layout, so the live window's measured height is known when the size is
        // computed.
        binding.nvsLiveWindow.post { adjustPreviewSize() }
    }

    private fun adjustPreviewSize() {
        val lp = binding.nvsLiveWindow.layoutParams
        val sw = ScreenUtils.getScreenWidth()
        // The preview sizes are fitted against the window's current height, used as the upper
        // bound.
        val clipH = binding.nvsLiveWindow.height
        val size = Point()
        val bean = videoTemplateBean!!
        // aspect_ratio: 1 = 16:9, 2 = 1:1, 8 = 4:3, 16 = 3:4, anything else is shown as 9:16
        when (bean.aspect_ratio) {
            1 -> {
                size.x = sw
                size.y = sw * 9 / 16
            }
            2 -> {
                size.x = sw
                size.y = sw
                // A square is capped at the available height: with a width of 1080 and a height of
                // 900, the square becomes 900 by 900.
                if (clipH < sw) { size.y = clipH; size.x = clipH }
            }
            8 -> {
                size.x = sw
                size.y = sw * 3 / 4
                // For 4:3 with a width of 1080, the height would be 810. With only 700 available,
                // the height becomes 700 and the width 4*700/3 = 933.
                if (size.y > clipH) { size.y = clipH; size.x = 4 * clipH / 3 }
            }
            16 -> {
                size.x = sw
                size.y = sw * 4 / 3
                if (size.y > clipH) { size.y = clipH; size.x = 3 * clipH / 4 }
            }
            else -> {
                // Portrait fills the available height: a height of 1600 gives a width of 1600*9/16
                // = 900.
                size.y = clipH
                size.x = clipH * 9 / 16
            }
        }
        lp.width = size.x
        lp.height = size.y
        binding.nvsLiveWindow.layoutParams = lp
    }

    // ==================== 弹窗 ====================

    @SingleClick
    fun showClipEditXPop(view: View, clip: NvsVideoClip) {
        val popup = VideoTemplateClipEditXPopup(this)
        popup.setEventListener(object : VideoTemplateClipEditXPopup.EventListener {
            // Confirm leads to picking new material for the clip, cancel to cropping or trimming
            // it. Which screen opens depends on fromType.
            override fun onConfirm() {
                startMaterialSelectActivity()
            }

            override fun onCancel() {
                startMaterialCutActivity(clip)
            }
        })
        XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(false).popupPosition(PopupPosition.Top).atView(view).asCustom(popup).show()
    }

    private fun showGuideDialog() {
        XPopup.Builder(this).popupAnimation(PopupAnimation.NoAnimation).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).navigationBarColor(ColorUtils.getColor(R.color.black)).asCustom(VideoTemplateEditingGuideXPopup(this)).show()
    }

    private fun showVipRemind(remindContent: String?) {
        // The content and the free option are fixed when the popup is first built.
        if (vipRemindPopup == null) {
            vipRemindPopup = VIPOpenRemindXPopup(this).apply {
                setRemindContent(remindContent)
                // The free save option appears only when the template is free and the preference
                // allows it.
                if (videoTemplateBean!!.is_free && AppPreferences.isFreeSaveEnabled()) {
                    setShowFree(true)
                    setFreeContent("免费保存")
                }
                setOnVIPRemindClickListener(object : VIPOpenRemindXPopup.OnVipRemindClickListener {
                    override fun onClose(): Boolean = true

                    // The free choice opens the VIP center. Its RESULT_OK branch then exports.
                    override fun onFree(): Boolean {
                        startVIPCenterActivity()
                        return false
                    }
                    // The remind choice starts the rewarded ad flow, which exports once the reward
                    // is verified.
                    override fun onRemind(): Boolean {
                        loadRewardAd()
                        return false
                    }
                })
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(vipRemindPopup).show()
    }

    private fun showExportWaiting() {
        // A new popup is built for each export. The listener's first method sets its message and
        // binds the activity, and its second clears the field.
        exportWaitingPopup = ExportWaitingXPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onCreated(view: BasePopupView?) {
                    exportWaitingPopup?.setMessageContent("正在合成视频，导出到相册")
                    exportWaitingPopup?.loadFeedAd(this@VideoTemplateEditingActivity)
                }
                override fun onDismiss(view: BasePopupView?) {
                    exportWaitingPopup = null
                }
            })
            .asCustom(exportWaitingPopup)
            .show()
    }

    // ==================== 导航 ====================

    private fun openMaterialSelectorForResult() {
        // The selector gets a copy of the matching bean with both paths blanked, so the original
        // bean keeps its files until a result comes back.
        val clipInfo = selectedClipInfo ?: return
        val currentClip = findMatchingClip(
            clipInfo.clipIndexInTimelineList,
            clipInfo.clipTrackIndexInTimelineList,
            clipInfo.trackIndex,
            clipInfo.inpoint,
        ) ?: return
        val selectedClip = currentClip.copy()
        selectedClip.filePath = ""
        selectedClip.portraitFilePath = ""
        startActivityLauncher.launch(
            MaterialSelectActivity::class.java,
            bundleOf("selectType" to 1, "videoTemplateBean" to videoTemplateBean, "videoClipBean" to selectedClip),
        ) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultBean = data.getSerializableExtra("videoClipBean") as VideoTemplateClipBean?
                if (resultBean != null) {
                    // The result is matched back to a bean by track index and in point, and only
                    // the paths are copied over, so the other fields of the bean stay as they
                    // were.
                    val target = clipBeans!!.firstOrNull {
                        it.trackIndex == resultBean.trackIndex && it.inPoint == resultBean.inPoint
                    }
                    if (target != null) {
                        target.filePath = resultBean.filePath
                        target.portraitFilePath = resultBean.portraitFilePath
                    }
                }
                // The row refresh and the timeline update run for every RESULT_OK with data, even
                // when no bean matched. updateClipFile does nothing for a null result.
                clipAdapter.notifyItemChanged(clipAdapter.getLastIndex())
                updateClipFile(resultBean)
            }
        }
    }

    @Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun startMaterialSelectActivity() {
        // Background mode leaves this screen for the selector, while template mode waits for a
        // result here.
        if (fromType == 1) startMaterialSelectPage() else openMaterialSelectorForResult()
    }

    private fun startMaterialSelectPage() {
        val clipInfo = selectedClipInfo ?: return
        val currentClip = findMatchingClip(
            clipInfo.clipIndexInTimelineList,
            clipInfo.clipTrackIndexInTimelineList,
            clipInfo.trackIndex,
            clipInfo.inpoint,
        ) ?: return
        val selectedClip = currentClip.copy()
        selectedClip.filePath = ""
        selectedClip.portraitFilePath = ""
        // This screen closes and hands the full bean list and template over, so the selector page
        // owns the rest of the flow.
        navigateAndFinish(
            "/template/MaterialSelectActivity",
            bundleOf("selectType" to 1, "beanList" to clipBeans, "videoTemplateBean" to videoTemplateBean, "videoClipBean" to selectedClip, "templateId" to templateId),
        )
    }

    @Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun startMaterialCutActivity(clip: NvsVideoClip) {
        // Background mode goes to the tailor screen. Template mode crops an image for the tapped
        // clip.
        if (fromType == 1) startVideoTailor() else startCropForClip(clip)
    }

    private fun startVideoTailor() {
        navigateAndFinish(
            "/template/VideoTailorActivity",
            bundleOf("videoTemplateBean" to videoTemplateBean, "templateId" to templateId, "beanList" to clipBeans),
        )
    }

    private fun startCropForClip(clip: NvsVideoClip) {
        // The crop works on a copy with cutPath cleared, so the stored bean is not changed unless
        // the crop succeeds.
        val clipInfo = selectedClipInfo ?: return
        val currentClip = findMatchingClip(
            clipInfo.clipIndexInTimelineList,
            clipInfo.clipTrackIndexInTimelineList,
            clipInfo.trackIndex,
            clipInfo.inpoint,
        ) ?: return
        val selectedClip = currentClip.copy()
        selectedClip.cutPath = ""

        // Missing raw-size attachments fall back to "1", which gives a 1:1 crop ratio.
        val clipRawWidth = clip.getTemplateAttachment("MSTemplate-ClipRawWidth") ?: "1"
        val clipRawHeight = clip.getTemplateAttachment("MSTemplate-ClipRawHeight") ?: "1"
        startCropActivity(selectedClip, clipRawWidth.toFloat(), clipRawHeight.toFloat())
    }

    @Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun startCropActivity(bean: VideoTemplateClipBean, w: Float, h: Float) {
        // The crop is refused unless filePath passes the d0_2.f0 check.
        if (!FileUtils.isFileExists(bean.filePath)) {
            ToastUtil.show("素材有误，请稍后再试")
            return
        }
        // The portrait path is preferred when it passes the same check. Otherwise the original
        // file is cropped.
        val inputPath = if (FileUtils.isFileExists(bean.portraitFilePath)) bean.portraitFilePath else bean.filePath
        // Each crop writes a new timestamped PNG in the crop directory, which onDestroy empties.
        val outputPath = StoragePaths.getPictureTempDir() + "CROP_" + System.currentTimeMillis() + ".png"
        val uCrop = UCrop.of(Uri.fromFile(File(inputPath!!)), Uri.fromFile(File(outputPath)))
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(false)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCircleDimmedLayer(false)
            withAspectRatio(w, h)
            setCropOutputPathDir(StoragePaths.getPictureTempDir())
            isCropDragSmoothToCenter(false)
            isUseCustomLoaderBitmap(true)
            setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            isForbidCropGifWebp(false)
            isForbidSkipMultipleCrop(false)
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            isDarkStatusBarBlack(false)
            setStatusBarColor(getColorCompat(R.color.c_222222))
            setToolbarColor(getColorCompat(R.color.c_222222))
            setToolbarWidgetColor(getColorCompat(R.color.white))
        }
        uCrop.withOptions(options)
        // The crop is accepted only when the result is OK and the output path passes the check.
        // The new cutPath is then written to the copied bean and applied to the timeline.
        startActivityLauncher.launch(uCrop.getIntent(this)) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK && FileUtils.isFileExists(outputPath)) {
                bean.cutPath = outputPath
                clipAdapter.notifyItemChanged(clipAdapter.getLastIndex())
                updateClipFile(bean)
            }
        }
    }

    @SingleClick
    fun startVIPCenterActivity() {
        // On RESULT_OK the remind popup is closed and the export starts straight away.
        val intent = Intent(this, VIPCenterActivity::class.java)
        intent.putExtra("orderFrom", "video_template")
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                vipRemindPopup?.dismiss()
                videoTemplateExport()
            }
        }
    }

    // ==================== 模板操作 ====================

    private fun createTimelineFromTemplate() {
        // One footage info per bean, pairing each footage id with its file, so the template is
        // created with the user's material.
        val infos = ArrayList<NvsStreamingContext.templateFootageInfo>()
        for (bean in clipBeans!!) {
            infos.add(NvsStreamingContext.templateFootageInfo().apply {
                footageId = bean.footageId
                filePath = bean.filePath
            })
        }
        timeline = streamingContext.createTimeline(templateId, infos)
        // A null timeline returns early, and initTemplateMode then closes the screen.
        timeline ?: return

        // The paths are synced after creation so clips with a usable portrait file use it instead
        // of the original.
        syncClipFilePaths()
        binding.nvsLiveWindow.setOnClickListener { togglePlayback() }
        streamingContext.connectTimelineWithLiveWindowExt(timeline, binding.nvsLiveWindow)
        refreshPreview()
        // Preview starts playing automatically as soon as the timeline is connected.
        togglePlayback()
    }

    private fun initBlackBgTimeline() {
        // Only this mode resizes the live window to the template's aspect ratio.
        postPreviewLayout()
        val infos = ArrayList<NvsStreamingContext.templateFootageInfo>()
        for (bean in clipBeans!!) {
            infos.add(NvsStreamingContext.templateFootageInfo().apply {
                footageId = bean.footageId
                filePath = bean.filePath
            })
        }
        timeline = streamingContext.createTimeline(templateId, infos)
        timeline ?: return

        // The first clip on the first bean's track becomes the background. It gets the cut origin
        // file, its volume is muted, and a Set Alpha effect takes its alpha from bgBlackVideoPath.
        val track = timeline!!.getVideoTrackByIndex(clipBeans!![0].trackIndex)
        if (track != null) {
            val clip = track.getClipByIndex(0)
            clip.changeFilePath(videoTemplateBean?.video_cut_origin_file)
            clip.setVolumeGain(0f, 0f)
            clip.insertRawBuiltinFx("Set Alpha", 0, 0, -1).apply {
                setStringVal("Alpha File", bgBlackVideoPath)
                setBooleanVal("Clip Trim Used", true)
            }
        }
        binding.nvsLiveWindow.setOnClickListener { togglePlayback() }
        streamingContext.connectTimelineWithLiveWindowExt(timeline, binding.nvsLiveWindow)
        refreshPreview()
        togglePlayback()
    }

    private fun syncClipFilePaths() {
        // Beans are located by their nested index path and clip index. Beans that do not resolve
        // to a leaf clip are skipped.
        for (bean in clipBeans!!) {
            val clip = findClipInTimeline(bean.clipIndexInTimelineList, bean.clipTrackIndexInTimelineList, bean.trackIndex, bean.clipIndex)
            clip?.changeFilePath(if (FileUtils.isFileExists(bean.portraitFilePath)) bean.portraitFilePath else bean.filePath)
        }
    }

    /**
     * A null bean is ignored. Otherwise the path is chosen in order: crop output, then portrait
     * file, then original. The preview refreshes only when a clip was found.
     */
    private fun updateClipFile(bean: VideoTemplateClipBean?) {
        bean ?: return
        val clip = findClipInTimeline(bean.clipIndexInTimelineList, bean.clipTrackIndexInTimelineList, bean.trackIndex, bean.clipIndex)
        clip?.let {
            when {
                FileUtils.isFileExists(bean.cutPath) -> it.changeFilePath(bean.cutPath)
                FileUtils.isFileExists(bean.portraitFilePath) -> it.changeFilePath(bean.portraitFilePath)
                else -> it.changeFilePath(bean.filePath)
            }
            refreshPreview()
        }
    }

    /**
     * Returns the custom compile height. Aspect 0 scales by the timeline's shape, so 720 for a
     * 1080x1920 portrait gives 720*1920/1080 = 1280. A landscape timeline keeps 720.
     */
    private fun computeResolution(resolution: Int): Int {
        val aspectRatio = videoTemplateBean!!.aspect_ratio
        return when (aspectRatio) {
            0 -> {
                val res = timeline!!.videoRes
                val w = res.imageWidth
                val h = res.imageHeight
                if (w <= h) resolution * h / w else resolution
            }
            1, 2, 8 -> resolution
            // Division runs first: 720/9*16 = 1280. A base that is not a multiple of 9 loses its
            // remainder first.
            4 -> resolution / 9 * 16
            // 720/3*4 = 960. Unlisted ratios return 0.
            16 -> resolution / 3 * 4
            else -> 0
        }
    }

    private fun loadRewardAd() {
        // The user id and custom data go to the ad manager before loading.
        rewardAdManager.setUserInfo(AppPreferences.getUserId(), DeviceIdProvider.getDeviceId())
        rewardAdManager.setLoadCallback(object : GMRewardedAdLoadCallback {
            override fun onRewardVideoCached() {
                hideLoading()
                showRewardAd()
            }

            override fun onRewardVideoLoadFail(adError: AdError) {
                LogUtils.e(adError.toString())
                hideLoading()
                ToastUtil.show("视频加载失败，请稍后重试！")
            }

            override fun onRewardVideoAdLoad() {}
        })
        // The loading dialog is hidden by the cached and failed callbacks, or later when the ad
        // shows.
        showLoading("正在加载")
        rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    private fun showRewardAd() {
        // If the ad is missing or not ready, nothing happens and the loading dialog from
        // loadRewardAd stays open.
        if (rewardAdManager.rewardAd != null) {
            if (rewardAdManager.rewardAd!!.isReady) {
                rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        // Records whether the reward was verified. The close callback reads this
                        // value.
                        rewardVerified = rewardItem.rewardVerify()
                    }

                    override fun onRewardedAdClosed() {
                        // Closing without a verified reward gives a toast and no export.
                        if (!rewardVerified) {
                            ToastUtil.show("奖励发放失败，请再试一次")
                            return
                        }
                        vipRemindPopup?.dismiss()
                        videoTemplateExport()
                    }

                    override fun onRewardedAdShow() {
                        hideLoading()
                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        hideLoading()
                        ToastUtil.show("视频加载失败，请稍后重试！")
                    }

                    override fun onVideoError() {
                        hideLoading()
                        ToastUtil.show("视频加载失败，请稍后重试！")
                    }

                    override fun onRewardClick() {}

                    override fun onSkippedVideo() {}

                    override fun onVideoComplete() {}
                })
                rewardAdManager.rewardAd!!.showRewardAd(this)
            }
        }
    }

    @Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun videoTemplateExport() {
        // The waiting popup is shown before compiling, so the progress callbacks have a popup to
        // update.
        showExportWaiting()

        // Each export gets a new timestamped MP4 path in the export directory.
        exportPath = StoragePaths.getVideoTempDir() + "TEMPLATE_" + System.currentTimeMillis() + ".mp4"
        val config = Hashtable<String, Any>().apply {
            put("fps", NvsRational(30, 1))
            put("use operating rate", true)
        }
        // Earlier configurations are cleared before the callbacks and the 30 fps config are set.
        // onCompileCompleted clears them again afterwards.
        streamingContext.setCompileConfigurations(null)
        streamingContext.setCompileCallback(this)
        streamingContext.setCompileCallback2(this)
        streamingContext.setCompileConfigurations(config)
        streamingContext.setCustomCompileVideoHeight(computeResolution(720))
        val nvsTimeline = timeline!!
        // resolution grade, bitrate grade and compile flags
        val success = streamingContext.compileTimeline(
            nvsTimeline, 0, nvsTimeline.duration, exportPath,
            256, 2, 2304,
        )
        // A compile that fails to start goes down the same failure path as an asynchronous
        // failure.
        if (!success) onCompileFailed(timeline)
    }

    /**
     * Flattens every footage's clip entries into one list, each tagged with its footage's nested
     * index path and replace flag.
     */
    private fun createClipInfoList(): List<CustomNvsTemplateFootageCorrespondingClipInfo> {
        val result = ArrayList<CustomNvsTemplateFootageCorrespondingClipInfo>()
        // An empty footage list returns an empty list, which leaves the recycler with no rows.
        val info = TemplateFootageHelper.getTemplateFootageDescs(streamingContext, templateId)
        if (info.isNotEmpty()) {
            for (footage in info) {
                // type 3 footages are skipped
                if (footage.type != 3) {
                    val clips = ArrayList<CustomNvsTemplateFootageCorrespondingClipInfo>()
                    for (moduleInfo in footage.correspondingClipInfos) {
                        clips.add(CustomNvsTemplateFootageCorrespondingClipInfo().apply {
                            setNvsTemplateFootageCorrespondingClipInfo(moduleInfo)
                        })
                    }
                    for (clip in clips) {
                        clip.clipTrackIndexInTimelineList = footage.clipTrackIndexInTimelineList
                        clip.clipIndexInTimelineList = footage.clipIndexInTimelineList
                        clip.canReplace = footage.canReplace
                        result.add(clip)
                    }
                }
            }
            // order by in point, then by track index
            result.sortWith(Comparator { o1, o2 ->
                val diff = (o1.inpoint - o2.inpoint).toInt()
                // In points at 0, 0 and 2,000,000 on tracks 3, 1 and 0 sort to (0, track 1), (0,
                // track 3), (2,000,000, track 0).
                if (diff == 0) o1.trackIndex - o2.trackIndex else diff
            })
        }
        return result
    }

    /**
     * The nested lists give one entry per compound-clip level: which track and which clip to open.
     */
    private fun findClipInTimeline(
        clipIndexesInTimeline: List<Int>,
        trackIndexesInTimeline: List<Int>,
        trackIndex: Int,
        clipIndex: Int,
    ): NvsVideoClip? {
        var timeline: NvsTimeline? = this.timeline
        // walk down the nested compound clips to the innermost timeline
        for (i in trackIndexesInTimeline.indices) {
            // Each level's track index is shifted by that timeline's offset before lookup.
            val trackIdx = trackIndexesInTimeline[i] - TemplateFootageHelper.removeEmptyVideoTracks(timeline)
            val clipIdx = clipIndexesInTimeline[i]
            val nestedTrack = timeline!!.getVideoTrackByIndex(trackIdx)
            if (nestedTrack != null) {
                val nestedClip = nestedTrack.getClipByIndex(clipIdx)
                if (nestedClip != null) {
                    // A level whose track or clip is missing keeps the current timeline and goes
                    // on to the next pair.
                    timeline = nestedClip.internalTimeline
                }
            }
        }
        val track = timeline?.getVideoTrackByIndex(trackIndex - TemplateFootageHelper.removeEmptyVideoTracks(timeline)) ?: return null
        val clip = track.getClipByIndex(clipIndex)
        // Only leaf clips are returned. A clip that holds its own timeline gives null.
        return if (clip?.internalTimeline == null) clip else null
    }

    /**
     * Matches a bean by track index and in point, then by the string form of both index lists.
     * Lists with the same elements in the same order match.
     */
    private fun findMatchingClip(
        clipIndexesInTimeline: List<Int>,
        trackIndexesInTimeline: List<Int>,
        trackIndex: Int,
        inpoint: Long,
    ): VideoTemplateClipBean? {
        if (clipBeans.isNullOrEmpty()) return null
        for (bean in clipBeans!!) {
            if (bean.trackIndex == trackIndex && bean.inPoint == inpoint) {
                if (bean.clipIndexInTimelineList.toString() == clipIndexesInTimeline.toString() &&
                    bean.clipTrackIndexInTimelineList.toString() == trackIndexesInTimeline.toString()
                ) return bean
            }
        }
        return null
    }

    // ==================== 回调 ====================

    override fun onClipUpdated(clipBean: VideoTemplateClipBean) {
        // Refreshes the last tapped row and writes the updated bean's file into the timeline.
        clipAdapter.notifyItemChanged(clipAdapter.getLastIndex())
        updateClipFile(clipBean)
    }

    /**
     * A null member result shows a toast. A normal VIP exports straight away, and anyone else sees
     * the remind popup with the server's content.
     */
    override fun onMemberChecked(bean: CheckMemberBean?) {
        if (bean == null) {
            ToastUtil.show("会员状态异常，请稍后再试")
            return
        }
        if (bean.isNormalVIP) videoTemplateExport() else showVipRemind(bean.content)
    }

    /**
     * Progress goes to the waiting popup only while it is still showing.
     */
    override fun onCompileProgress(nvsTimeline: NvsTimeline?, progress: Int) {
        exportWaitingPopup?.setProgress(progress)
    }

    override fun onCompileFinished(nvsTimeline: NvsTimeline?) {}

    /**
     * A cancelled compile deletes the partial file. A finished one is saved to the album and opens
     * the success screen with its path.
     */
    override fun onCompileCompleted(nvsTimeline: NvsTimeline?, isCanceled: Boolean) {
        exportWaitingPopup?.dismiss()
        streamingContext.setCompileConfigurations(null)
        if (isCanceled) {
            FileUtils.delete(exportPath)
            return
        }
        if (MediaStoreHelper.insertVideoFile(this, exportPath)) {
            navigateAndFinish("/template/VideoTemplateSaveSuccessActivity", bundleOf("videoDesPath" to exportPath), true)
        } else {
            ToastUtil.show("保存失败")
        }
    }

    /**
     * Reached either from the engine callback or when compileTimeline does not start.
     */
    override fun onCompileFailed(nvsTimeline: NvsTimeline?) {
        ToastUtil.show("保存失败")
        exportWaitingPopup?.dismiss()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> onBackPressed()
            R.id.video_export -> {
                // After one verified reward, every later export skips the member check.
                if (rewardVerified) videoTemplateExport() else presenter.checkMembership()
            }
            R.id.video_play_view -> togglePlayback()
        }
    }
}
