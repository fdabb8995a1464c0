/*
 * Swipes through face-swap templates (video or picture pages) from a grid, a special, the
 * collection or the saved-video list, loading earlier and later pages as the user nears either
 * end. On a page the user adds own face photos (checked by the server, with liveness when it asks
 * for it), collects the template, and starts a swap: a member check first, then the video job
 * (upload, task, waiting screen) or the multi-face picture job (uploads, result screen).
 * Non-members go to the VIP center, then to the VIP reminder with its reward-video unlock.
 */
package com.elvivan.module.common.face.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.core.AppPreferences
import app.core.ImageCompressor
import app.core.OneKeyLogin
import app.core.PictureSelectorUtil
import app.core.StoragePaths
import app.ui.navigate
import changeface.ChangeFaceDetailContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.databinding.ActivityChangeFaceVideoPreviewBinding
import com.elvivan.module.common.face.adapter.ChangeFacePreviewAdapter
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceIdProvider
import face.ChangeFacePresenter
import util.ToastHelper
import java.io.File

@AndroidEntryPoint
@Route(path = "/face/ChangeFacePreviewActivity")
class ChangeFacePreviewActivity :
    Hilt_ChangeFacePreviewActivity<ActivityChangeFaceVideoPreviewBinding, ChangeFaceDetailContract.View, ChangeFacePresenter>(),
    ChangeFaceDetailContract.View {

    private val adapter = ChangeFacePreviewAdapter()
    private var previewType = PREVIEW_TYPE_LIST
    private var changeFaceType = 1
    private var tabId = 0L
    private var specialId = 0L
    private var listVideoId = 0L
    private var listWeigh = 0
    private var hasPrePage = false
    private var hasNextPage = false
    private var loading = false
    /** 2 loads the page before the first template, 3 the page after the last one. */
    private var requestMode = 3
    private var currentBean: ChangeFaceBean? = null
    /** The swap that waits for the member check (or for the VIP center / reward video). */
    private var pendingMake: (() -> Unit)? = null
    private var rewardVerified = false
    private var mobileLoginPopup: MobileLoginXPopup? = null

    override val activity: Activity
        get() = this

    private val rewardAdManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppPreferences.getUserId(), DeviceIdProvider.getDeviceId())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAd()
                }

                override fun onRewardVideoAdLoad() {}
            })
        }
    }

    private val vipRemindPopup by lazy {
        IAAVIPOpenRemindXPopup(this).apply {
            setForcedPayment(false)
            setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                override fun onOpenVipClick(): Boolean {
                    openVipCenterForResult()
                    return false
                }

                override fun onWatchAdClick(): Boolean {
                    loadRewardAdWithLoading()
                    return false
                }
            })
        }
    }

    override fun isBindingLayoutOnly(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("changeFaceADBeanList") as List<ChangeFaceADBean>?
        if (list.isNullOrEmpty()) {
            ToastHelper.show("数据异常，请稍后再试")
            finish()
            return
        }
        previewType = intent.getIntExtra("previewType", PREVIEW_TYPE_LIST)
        changeFaceType = intent.getIntExtra("changeFaceType", 1)
        tabId = intent.getLongExtra("tabId", 0)
        specialId = intent.getLongExtra("specialId", 0)
        listVideoId = intent.getLongExtra("listVideoId", 0)
        listWeigh = intent.getIntExtra("listWeigh", 0)
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        adapter.replaceData(list.toMutableList())
        setupAdapterListeners()
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position >= adapter.itemCount - 3 && hasNextPage) {
                    loadPage(3, adapter.findLastChangeFaceBean())
                } else if (position <= 2 && hasPrePage) {
                    loadPage(2, adapter.findFirstChangeFaceBean())
                }
            }
        })
        binding.pager.setCurrentItem(intent.getIntExtra("startPosition", 0), false)
    }

    private fun setupAdapterListeners() {
        adapter.setAddFaceCallback { finish() }
        adapter.setItemClickListener { position, bean ->
            if (AppPreferences.isTourist()) login() else presenter.submitChangeFace(position, bean)
        }
        adapter.setWarningConfirmListener { camera -> if (camera) openCameraForResult() else pickAndCropImage() }
        adapter.setGalleryListener { pickAndCropImage() }
        adapter.setSingleFaceSelectListener { bean, file -> checkBeforeMake { makeVideoFaceAfterCheck(bean, file) } }
        adapter.setStartChangeListener { bean, paths, faceIds ->
            checkBeforeMake { makePictureFaceAfterCheck(bean, paths, faceIds) }
        }
    }

    /** Loads the page before (2) or after (3) the given template, one request at a time. */
    private fun loadPage(mode: Int, bean: ChangeFaceBean?) {
        if (loading || bean == null) return
        loading = true
        requestMode = mode
        when (previewType) {
            PREVIEW_TYPE_LIST -> presenter.uploadMediaTask(changeFaceType, tabId, mode, bean.id, bean.weigh_recommend, bean.weigh_new, bean.weigh)
            PREVIEW_TYPE_SPECIAL -> presenter.loadFaceAds(specialId, bean.id, mode, bean.weigh)
            PREVIEW_TYPE_COLLECTION -> presenter.queryTask(bean.customBusinessId, mode)
            else -> presenter.pollResult(bean.customBusinessId, mode, bean.weigh, listVideoId, listWeigh)
        }
    }

    override fun showAdList(list: List<ChangeFaceADBean>?, hasPrePage: Boolean, hasNextPage: Boolean) {
        loading = false
        if (requestMode == 3) {
            this.hasNextPage = !list.isNullOrEmpty() && hasNextPage
            if (!list.isNullOrEmpty()) adapter.addData(list.toMutableList(), false)
        } else {
            this.hasPrePage = !list.isNullOrEmpty() && hasPrePage
            if (!list.isNullOrEmpty()) {
                val current = binding.pager.currentItem
                adapter.addData(list.toMutableList(), true)
                binding.pager.setCurrentItem(current + list.size, false)
            }
        }
    }

    /** Tourists log in first when the server asks for it; then the member check decides. */
    private fun checkBeforeMake(make: () -> Unit) {
        if (AppPreferences.isTourist() && AppPreferences.getLoginType() == 2) {
            login()
            return
        }
        pendingMake = make
        presenter.cancel()
    }

    override fun showMemberCheck(bean: CheckMemberBean?) {
        dismissLoading()
        if (bean == null) return
        if (bean.isNormalVIP) pendingMake?.invoke() else openVipCenterForResult()
    }

    internal fun openVipCenterForResult() {
        startActivityLauncher.launch(Intent(this, VIPCenterActivity::class.java).apply {
            putExtra("isCreateCoupon", true)
            putExtra("isCustomAnim", true)
            putExtra("orderFrom", "face_video")
        }) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                vipRemindPopup.dismiss()
                presenter.cancel()
            } else if (!vipRemindPopup.isShow) {
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(vipRemindPopup).show()
            }
        }
        overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    internal fun loadRewardAdWithLoading() {
        rewardVerified = false
        showLoading("正在加载")
        rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    private fun showRewardAd() {
        val ad = rewardAdManager.rewardAd ?: return
        if (!ad.isReady) return
        ad.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardedAdShow() {}
            override fun onRewardedAdShowFail(adError: AdError) {
                ToastHelper.show("视频加载失败，请稍后重试！")
            }

            override fun onRewardClick() {}
            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardVerified = rewardItem.rewardVerify()
            }

            override fun onRewardedAdClosed() {
                if (rewardVerified) {
                    vipRemindPopup.dismiss()
                    pendingMake?.invoke()
                } else {
                    ToastHelper.show("亲~完整观看视频才能开始制作哦！")
                }
            }

            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onSkippedVideo() {}
        })
        ad.showRewardAd(this)
    }

    internal fun makeVideoFaceAfterCheck(bean: ChangeFaceBean?, faceFile: File?) {
        bean ?: return
        currentBean = bean
        adapter.setProcessing(true)
        presenter.uploadFileWithDuration(faceFile, bean.customBusinessId)
    }

    internal fun makePictureFaceAfterCheck(bean: ChangeFaceBean?, facePaths: List<String>?, faceIds: List<String>?) {
        bean ?: return
        currentBean = bean
        adapter.setProcessing(true)
        presenter.submitBatch(facePaths.orEmpty(), faceIds.orEmpty(), bean.project_id, bean.model_id)
    }

    override fun showTask(task: ChangeFaceTaskBean?) {
        adapter.setProcessing(false)
        task ?: return
        navigate(
            "/face/ChangeFaceWaitingActivity",
            bundleOf("changeFaceBean" to currentBean, "changeFaceTaskBean" to task, "pageStartFrom" to 1)
        )
    }

    override fun showChooseFaceResult(imageUrl: String) {
        adapter.setProcessing(false)
        navigate("/face/ChangePictureFaceSuccessActivity", bundleOf("imageUrl" to imageUrl))
    }

    internal fun openCameraForResult() {
        PictureSelectorUtil.startCameraGallery(this) { onFacePicked(it) }
    }

    internal fun pickAndCropImage() {
        PictureSelectorUtil.startGallery(this) { onFacePicked(it) }
    }

    /** A picked photo is compressed, then checked by the server when the switches ask for it. */
    private fun onFacePicked(path: String) {
        val compressed = ImageCompressor.compressImage(this, path, Bitmap.CompressFormat.JPEG)
        if (!FileUtils.isFileExists(compressed)) {
            ToastHelper.show("添加失败")
            return
        }
        if (AppPreferences.isFaceCheckEnabled() || AppPreferences.isFaceCheckForced()) {
            adapter.setVerifying(true)
            presenter.uploadImage(File(compressed))
        } else {
            showImage(File(compressed))
        }
    }

    /** An empty answer passes the photo; otherwise it is a liveness token. */
    override fun showResultImage(token: String?, file: File) {
        adapter.setVerifying(false)
        if (token.isNullOrEmpty()) {
            showImage(file)
            return
        }
        val megLive = MegLiveManager.getInstance()
        megLive.preDetect(this, token, "zh", "https://api.megvii.com",
            StoragePaths.copyAssetIfAbsent("faceidmodel.bin", "faceidmodel.bin"), object : PreCallback {
                override fun onPreStart() {}
                override fun onPreFinish(bizToken: String?, errorCode: Int, errorMessage: String?) {
                    if (errorCode != 1000) {
                        ToastHelper.show("图片合规校验异常，请稍后再试")
                        return
                    }
                    megLive.setVerticalDetectionType(1)
                    megLive.startDetect { detectToken, code, _, imageData ->
                        if (code == 1000 && !isFinishing) presenter.uploadChangeFace(detectToken, imageData, file)
                        else ToastHelper.show("图片合规校验异常，请稍后再试")
                    }
                }
            })
    }

    override fun showImage(file: File) {
        adapter.addUserFace(StoragePaths.copyToFaceDir(file))
    }

    override fun showEmptyState() {
        adapter.setVerifying(false)
    }

    override fun showProgress(position: Int) {
        setResult(RESULT_OK)
        adapter.notifyItemChanged(position, 107)
    }

    override fun showToast(message: String) {
        ToastHelper.show(message)
    }

    private fun login() {
        if (!OneKeyLogin.preLoginSuccess) {
            showMobileLogin()
            return
        }
        OneKeyLogin.showBindOrLoginPage(this, true, object : OneKeyLogin.OneKeyLoginListener {
            override fun onResult(code: Int, msg: String?) {
                if (code == 6000) presenter.requestCode(msg) else if (code != 6002) showMobileLogin()
            }
        })
    }

    private fun showMobileLogin() {
        val popup = mobileLoginPopup ?: MobileLoginXPopup(this).apply {
            setOnMobileLoginViewClickListener(object : MobileLoginXPopup.LoginActionListener {
                override fun onSendSmsCode(phone: String) {
                    presenter.checkMember(phone)
                }

                override fun onLogin(agreementChecked: Boolean, mobile: String, smsCode: String) {
                    presenter.bindPhone(mobile, smsCode)
                }
            })
        }.also { mobileLoginPopup = it }
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    override fun onCodeSent() {
        mobileLoginPopup?.startSmsCountDown()
    }

    override fun dismissLoading2() {
        ToastHelper.show("登录成功")
        OneKeyLogin.resetPreLogin(this)
        mobileLoginPopup?.dismiss()
    }

    companion object {
        const val PREVIEW_TYPE_LIST = 1
        const val PREVIEW_TYPE_SPECIAL = 2
        const val PREVIEW_TYPE_COLLECTION = 3
        const val PREVIEW_TYPE_FACE_VIDEO = 4

        /** Opens the preview of a category or recommend grid (tabId −1 recommend, −2 newest). */
        @JvmStatic
        fun startPreviewFromFragment(
            fragment: Fragment, changeFaceType: Int, tabId: Long, startPosition: Int,
            list: List<ChangeFaceADBean>, hasPrePage: Boolean, hasNextPage: Boolean
        ) {
            fragment.startActivity(Intent(fragment.requireContext(), ChangeFacePreviewActivity::class.java).putExtras(
                bundleOf(
                    "previewType" to PREVIEW_TYPE_LIST, "changeFaceType" to changeFaceType, "tabId" to tabId,
                    "startPosition" to startPosition, "changeFaceADBeanList" to ArrayList(list),
                    "hasPrePage" to hasPrePage, "hasNextPage" to hasNextPage
                )
            ))
        }

        /** Opens the preview of a special's templates. */
        @JvmStatic
        fun startSpecialPreview(
            activity: Activity, specialId: Long, startPosition: Int,
            list: List<ChangeFaceADBean>, hasPrePage: Boolean, hasNextPage: Boolean
        ) {
            activity.startActivity(Intent(activity, ChangeFacePreviewActivity::class.java).putExtras(
                bundleOf(
                    "previewType" to PREVIEW_TYPE_SPECIAL, "specialId" to specialId, "startPosition" to startPosition,
                    "changeFaceADBeanList" to ArrayList(list), "hasPrePage" to hasPrePage, "hasNextPage" to hasNextPage
                )
            ))
        }
    }
}
