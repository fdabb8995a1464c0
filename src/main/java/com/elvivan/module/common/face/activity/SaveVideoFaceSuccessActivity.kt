/*
 * Shown after a face-swap video is saved: a header offers the saved video as call show or
 * wallpaper (previews play the server's recommended video), and below it a paged grid of more
 * face-swap videos opens their preview. Setting works like the result screen: bought means
 * download and set, otherwise members pay and non-members are reminded to open VIP.
 */
package com.elvivan.module.common.face.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import aop.SingleClick
import app.core.AppPreferences
import app.core.PermissionGroups
import app.core.RingtoneHelper
import app.face.ChangeFacePresenter
import app.ui.navigate
import app.ui.navigateAndFinish
import callshow.CallShowRingtone
import changeface.ChangeFaceVideoContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServiceBuyStateBean
import com.elvivan.module.common.bean.RecommendVideoBean
import com.elvivan.module.common.databinding.ActivityVideoFaceSaveSuccessBinding
import com.elvivan.module.common.databinding.ItemFaceVideoSaveSuccessHeadBinding
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.base.mvp.BasePagingBean
import util.ToastHelper
import videoplayer.VideoPlayer
import wallpaper.WallpaperHelper
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/face/FaceVideoSaveSuccessActivity")
class SaveVideoFaceSuccessActivity :
    Hilt_SaveVideoFaceSuccessActivity<ActivityVideoFaceSaveSuccessBinding, ChangeFaceVideoContract.View, ChangeFacePresenter>(),
    ChangeFaceVideoContract.View {

    @Inject
    lateinit var mChangeFaceAdapter: ChangeFaceAdapter

    private lateinit var head: ItemFaceVideoSaveSuccessHeadBinding
    private var changeFaceBean: ChangeFaceBean? = null
    private var videoUrl: String? = null
    private val videoId get() = changeFaceBean?.customBusinessId ?: 0L
    private val weigh get() = changeFaceBean?.weigh ?: 0
    /** What the running download is for: 2 call show, 3 wallpaper. */
    private var downloadType = 2
    private var exportPopup: ExportWaitingXPopup? = null

    override fun isBindingLayoutOnly(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        changeFaceBean = intent.getSerializableExtra("changeFaceBean") as ChangeFaceBean?
        videoUrl = intent.getStringExtra("videoUrl")
        head = ItemFaceVideoSaveSuccessHeadBinding.inflate(layoutInflater, binding.recyclerView, false)
        setClickListeners(binding.pageFinish, binding.backHome, head.startMakeCallShow, head.startMakeWallPager)
        mChangeFaceAdapter.addHeaderView(head.root)
        mChangeFaceAdapter.setOnItemClickListener { _, _, position ->
            submitFaceVideo(mChangeFaceAdapter.getItem(position).changeFaceBean)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = mChangeFaceAdapter
        setupRefreshListener(binding.smartRefreshLayout, object : BaseMvpActivity.PagingCallback {
            override fun loadPage(pageNum: Int) {
                presenter.loadVideoList(videoId, weigh, pageNum)
            }
        })
        presenter.loadPopup()
        presenter.loadVideoList(videoId, weigh, 1)
    }

    @SingleClick
    override fun onClick(v: View) {
        handleClickEvent(v)
    }

    internal fun handleClickEvent(v: View?) {
        when (v?.id) {
            R.id.page_finish -> finish()
            R.id.back_home -> navigateAndFinish("/app/entrance/MainActivity", null, true)
            R.id.start_make_call_show -> presenter.queryBuyState(videoId)
            R.id.start_make_wall_pager -> presenter.unlockService(videoId)
        }
    }

    override fun showRecommendVideo(bean: RecommendVideoBean) {
        for (player in listOf(head.callShowVideoPlayer, head.wallPagerVideoPlayer)) {
            player.setTXVodPlayer(VideoPlayer(this))
            player.setMute(true)
            player.setLoop(true)
            player.setThumb(bean.cover)
            player.play(bean.video)
        }
    }

    override fun showAdPaging(paging: BasePagingBean<ChangeFaceADBean>?) {
        bindPagingData(binding.smartRefreshLayout, mChangeFaceAdapter, paging)
    }

    internal fun submitFaceVideo(bean: ChangeFaceBean?) {
        bean ?: return
        presenter.uploadVideo(bean.customBusinessId, bean.weigh, videoId, weigh)
    }

    /** The preview of the tapped video among its neighbours. */
    override fun showAdList(pageIndex: Int, list: List<ChangeFaceADBean>, hasMore: Boolean, append: Boolean) {
        startActivity(Intent(this, ChangeFacePreviewActivity::class.java).putExtras(bundleOf(
            "previewType" to ChangeFacePreviewActivity.PREVIEW_TYPE_FACE_VIDEO, "startPosition" to pageIndex,
            "changeFaceADBeanList" to ArrayList(list), "hasPrePage" to hasMore, "hasNextPage" to append,
            "listVideoId" to videoId, "listWeigh" to weigh
        )))
    }

    override fun showBuyStateChanged(state: ChangeFaceVideoExtraServiceBuyStateBean) {
        if (state.is_buy == 1) applyCallShowAfterPermission()
        else startPay(state, "/face/SetCallShowPreviewActivity", "/face/SetCallShowVIPRemindActivity")
    }

    override fun showBuyState(state: ChangeFaceVideoExtraServiceBuyStateBean) {
        if (state.is_buy == 1) {
            downloadType = 3
            presenter.requestUnlock(videoId, videoUrl, 3)
        } else {
            startPay(state, "/face/SetWallPagerPayActivity", "/face/SetWallPagerVIPRemindActivity")
        }
    }

    /** Members pay for this one video; others are reminded to open VIP first. */
    private fun startPay(state: ChangeFaceVideoExtraServiceBuyStateBean, payRoute: String, remindRoute: String) {
        navigate(if (AppPreferences.isAnyMember) payRoute else remindRoute, bundleOf(
            "videoId" to videoId, "videoCover" to changeFaceBean?.cover, "videoUrl" to videoUrl, "videoPrice" to state.price
        ))
    }

    internal fun applyCallShowAfterPermission() {
        if (!RingtoneHelper.isHuaweiAndroidQ() && !PermissionGroups.hasCallShowPermissions(this)) {
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java, bundleOf()) { _, _ -> retryCreateVideo() }
            return
        }
        requestCreateVideo()
    }

    internal fun retryCreateVideo() {
        if (PermissionGroups.hasCallShowPermissions(this)) requestCreateVideo()
    }

    internal fun requestCreateVideo() {
        downloadType = 2
        presenter.requestUnlock(videoId, videoUrl, 2)
    }

    override fun onDownloadStart() {
        val popup = exportPopup ?: ExportWaitingXPopup(this).also { exportPopup = it }
        popup.setProgress(0)
        popup.setMessageContent("正在为您设置，请稍后")
        if (!popup.isShow) XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun onDownloadProgress(progress: Int) {
        exportPopup?.setProgress(progress)
    }

    override fun onDownloadFailed() {
        exportPopup?.dismiss()
        ToastHelper.show("下载失败，请稍后再试")
    }

    override fun onDownloadSuccess(path: String) {
        exportPopup?.dismiss()
        if (downloadType == 2) {
            markCallShowAndExport()
            return
        }
        AppPreferences.previewWallPagerVideoId = videoId
        WallpaperHelper.setLiveWallpaper(this) {
            navigateAndFinish("/face/SetWallPagerSuccessActivity", bundleOf("videoId" to videoId, "videoCover" to changeFaceBean?.cover), true)
        }
    }

    internal fun markCallShowAndExport() {
        CallShowRingtone.apply(this, videoId) { ok ->
            if (ok) navigateAndFinish("/face/SetCallShowSuccessActivity", bundleOf("videoId" to videoId, "videoCover" to changeFaceBean?.cover), true)
            else ToastHelper.show("来电显示设置失败")
        }
    }

    override fun onPause() {
        super.onPause()
        head.callShowVideoPlayer.pause()
        head.wallPagerVideoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        head.callShowVideoPlayer.resume()
        head.wallPagerVideoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        head.callShowVideoPlayer.release()
        head.wallPagerVideoPlayer.release()
    }
}
