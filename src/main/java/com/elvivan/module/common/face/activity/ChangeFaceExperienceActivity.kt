/*
 * Runs a face-swap trial screen: it plays a sample video, lets the user pick a face photo, uploads
 * it, then polls the resulting task until a finished video arrives. The presenter drives the
 * screen through the View2 callbacks: showChangeFaceData, showLoading, showTask,
 * showChangeFaceSuccess, setLoading and the image callbacks. The user's path runs from the choice
 * popup to the tutorial popup, then the permission request, then the camera or gallery. When the
 * preferences enable a check, the photo is first submitted for verification and may go through a
 * liveness step before upload. The making and verifying flags gate the start button, and three
 * timers drive the fake progress bar, the skip prompt and the task polling. Every failure path
 * cancels the timers and restores the tip layout.
 */
package com.elvivan.module.common.face.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import aop.InterceptClick
import changeface.ChangeFaceTaskContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.databinding.ActivityChangeFaceExperienceBinding
import com.elvivan.module.common.face.adapter.ChangeFaceExperienceBannerAdapter
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.ChangeFaceCourseXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceExperienceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceExperienceFailedXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceExperienceMessageXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.zhpan.bannerview.BannerViewPager
import app.core.AppPreferences
import app.core.ImageCompressor
import app.core.PictureSelectorUtil
import app.core.StoragePaths
import dagger.hilt.android.AndroidEntryPoint
import app.face.ChangeFaceMakePresenter
import com.lxj.xpopup.XPopup
import permission.PermissionUtils as PermissionRequester
import permission.PermissionCallback as PermissionResultListener
import app.popup2.EmptyPopupListener
import util.showToast
import app.ui.getColor
import app.ui.getDimensionPixelSize
import app.ui.loadImage
import app.ui.navigate
import app.ui.navigateAndFinish
import videoplayer.VideoPlayer
import java.io.File

/** 换脸体验 */
@AndroidEntryPoint @Route(path = "/face/ChangeFaceExperienceActivity")
class ChangeFaceExperienceActivity : Hilt_ChangeFaceExperienceActivity<ActivityChangeFaceExperienceBinding, ChangeFaceTaskContract.View, ChangeFaceMakePresenter>(), ChangeFaceTaskContract.View {

    /**
     * Template data from the presenter, null until showChangeFaceData runs; its customBusinessId
     * goes with every upload and its cover is passed to the success screen.
     */
    private var faceBean: ChangeFaceBean? = null

    /**
     * Assigned in initView, which onCreate calls before loadCarouselTexts so that
     * showCarouselTexts finds it set.
     */
    private lateinit var tipBannerViewPager: BannerViewPager<CarouselTextBean>

    /**
     * True from showLoading until a failure callback; it blocks a new start and decides whether a
     * poll tick queries the task.
     */
    private var making: Boolean = false

    /**
     * Set just before an image is submitted for verification, and cleared by dismissDialog,
     * setLoading or an empty verification response.
     */
    private var verifying: Boolean = false

    /**
     * The copied face photo kept after upload, so the error popup's retry can re-upload it without
     * a new pick.
     */
    private var faceFile: File? = null

    /**
     * Polls every 5 seconds; see startTaskPolling for the pause/restart cycle.
     */
    private var taskPollTimer: CountTimer? = null

    /**
     * Holds the latest task; its task_id is queried on each poll tick.
     */
    private var taskBean: ChangeFaceTaskBean? = null

    /**
     * Built once in startSkipCountDown and restarted from full length each time the making view
     * appears.
     */
    private var skipCountDownTimer: CountDownTimer? = null

    /**
     * This popup and the two below are created on first use and then reused, so their listeners
     * are attached only once.
     */
    private var messagePopup: ChangeFaceExperienceMessageXPopup? = null

    private var failedPopup: ChangeFaceExperienceFailedXPopup? = null

    private var errorPopup: ChangeFaceExperienceErrorXPopup? = null

    /** 进度计时器，固定进度时间10秒 */
    private var progressTimer: CountTimer? = null

    override fun showCarouselTexts(carouselTextBeanList: List<CarouselTextBean>) {
        // Hands the carousel texts from the presenter to the tip banner.
        tipBannerViewPager.refreshData(carouselTextBeanList)
    }

    @SuppressLint("SetTextI18n")
    override fun showChangeFaceSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        // An empty video means the task is not finished yet, so the poll timer is restarted and
        // the method waits for the next result.
        val video = changeFaceSuccessBean.video
        if (video.isNullOrEmpty()) {
            taskPollTimer?.start()
            return
        }
        // Jumps the bar to 100% whatever the fake timer showed, then stops that timer so it cannot
        // overwrite the value.
        binding.makeProgressText.text = "制作中，当前进度100%"
        binding.waitingProgress.progress = 100
        progressTimer?.cancel()

        // Replaces this screen with the success screen, passing the template cover and the
        // produced video URL.
        navigateAndFinish("/face/ChangeFaceExperienceSuccessActivity", bundleOf("userVideoCoverUrl" to faceBean!!.cover, "userVideoUrl" to changeFaceSuccessBean.video), true)
    }

    override fun showTask(task: ChangeFaceTaskBean?) {
        // A non-null task is stored and polled; null means the task was not created, so the making
        // state, the progress and skip timers are stopped and the retry popup is shown.
        if (task != null) {
            taskBean = task
            startTaskPolling()
            return
        }
        making = false
        progressTimer?.cancel()
        skipCountDownTimer?.cancel()
        showErrorPopup()
        showTipView()
    }

    override fun setLoading(uploadImage: Boolean) {
        // Failure reset: both flags are cleared, all three timers are stopped and the tip layout
        // returns. true shows the failed popup (pick another photo), and false shows the error
        // popup (re-upload the same file).
        making = false
        verifying = false
        progressTimer?.cancel()
        taskPollTimer?.cancel()
        skipCountDownTimer?.cancel()
        showTipView()
        if (uploadImage) {
            showFailedPopup()
        } else {
            showErrorPopup()
        }
    }

    private fun requestMediaPermissions(isStartCamera: Boolean) {
        // Camera and storage are requested together whether the camera or the gallery was chosen;
        // denial finishes the activity through PermissionCallback.
        val permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PermissionRequester.with(this).permission(permissions).request(PermissionCallback(isStartCamera, this))
    }

    @InterceptClick
    override fun onClick(v: View) = when (v.id) {
        // The home button goes through onBackPressed, so it asks for confirmation instead of
        // leaving at once.
        R.id.start_home -> this.onBackPressed()
        R.id.start_face -> {
            // Checked in order (data not loaded, then verification pending, then making); the
            // choice popup opens only when none applies.
            if (faceBean == null) {
                presenter.cancelTask()
                "数据正在加载，请稍后".showToast()
            } else if (verifying) {
                "正在验证上传照片的合规性".showToast()
            } else if (making) {
                "正在制作中，请稍后".showToast()
            } else {
                this.showChoiceFaceXPopup()
            }
        }
        else -> Unit
    }

    /**
     * Swaps the bottom area to the making layout, resets the bar to 0 and restarts the skip
     * countdown, which later reveals start_home as a skip button.
     */
    private fun showMakingView() {
        binding.bottomMakeLayout.visibility = View.GONE
        binding.bottomMakingLayout.visibility = View.VISIBLE
        binding.makingImage.loadImage(R.mipmap.ic_change_face_experience_making)
        binding.waitingProgress.progress = 0

        startSkipCountDown()
    }

    /**
     * Reverse of showMakingView; the timers are not touched here, so callers cancel them first.
     */
    private fun showTipView() {
        binding.bottomMakeLayout.visibility = View.VISIBLE
        binding.bottomMakingLayout.visibility = View.GONE
    }

    /**
     * Back never finishes directly; only the message popup's click listener calls finish.
     */
    override fun onBackPressed() = this.showMessagePopup()

    private fun showMessagePopup() {
        if (messagePopup == null) {
            messagePopup = ChangeFaceExperienceMessageXPopup(this)
            messagePopup!!.setOnViewClickListener {
                finish()
            }
        }
        if (messagePopup!!.isShow()) return

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(messagePopup).show()
    }

    /**
     * The positive action leaves the screen, and the negative one reopens the photo choice to pick
     * a different image.
     */
    private fun showFailedPopup() {
        if (failedPopup == null) {
            failedPopup = ChangeFaceExperienceFailedXPopup(this)
            failedPopup!!.setOnViewClickListener(object : ChangeFaceExperienceFailedXPopup.ActionListener {
                override fun onPositiveClick() {
                    finish()
                }

                override fun onNegativeClick() {
                    showChoiceFaceXPopup()
                }
            })
        }
        if (failedPopup!!.isShow()) return

        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(failedPopup).show()
    }

    /**
     * The negative action retries the upload with the stored faceFile and template id, skipping
     * the photo pick.
     */
    private fun showErrorPopup() {
        if (errorPopup == null) {
            errorPopup = ChangeFaceExperienceErrorXPopup(this)
            errorPopup!!.setOnViewClickListener(object : ChangeFaceExperienceErrorXPopup.ActionListener {
                override fun onPositiveClick() {
                    finish()
                }

                override fun onNegativeClick() {
                    presenter.uploadFile(faceFile!!, faceBean!!.customBusinessId)
                }
            })
        }
        if (errorPopup!!.isShow()) return

        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(errorPopup).show()
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 允许录屏时去除 FLAG_SECURE 限制
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            // FLAG_SECURE blocks screenshots and screen capture; it is added unless either
            // recording preference allows capture.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        AppPreferences.setStartChangeFaceExperience(false)

        // The view setup must come before the presenter calls below, because their callbacks touch
        // the banner.
        initView()

        // Any pending task is cancelled before the carousel texts are requested.
        presenter.cancelTask()
        presenter.loadCarouselTexts()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        // The sample video follows the lifecycle, resuming here and pausing in onPause.
        binding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
        // Releases the player and deletes the temporary pictures left by compression.
        StoragePaths.clearPictureTemp()
    }

    override fun showChangeFace(changeFaceBean: ChangeFaceBean) {
        // Stores the template, then plays its video in a loop through a new VideoPlayer, with the
        // cover as the thumbnail.
        faceBean = changeFaceBean
        binding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(this@ChangeFaceExperienceActivity))
            setLoop(true)
            setThumb(faceBean?.cover)
            play(faceBean?.video)
        }
    }

    private fun initView() {
        setClickListeners(binding.startHome, binding.startFace)
        // Builds a three-part text whose last part is clickable in white and opens the course
        // screen.
        SpanUtils.with(binding.faceCourse)
            .append("别担心，我们不会存储您的任何照片\n")
            .append("请查看")
            .append("应用是如何工作的")
            .setClickSpan(getColor(R.color.white), true) {
                startCourseActivity()
            }
            .create()
        // A transparent highlight stops the clicked span from flashing a background colour.
        binding.faceCourse.highlightColor = ColorUtils.getColor(R.color.transparent)

        tipBannerViewPager = binding.root.findViewById(R.id.tip_banner_view_pager)!!
        // The banner gets the preference-driven interval and the activity lifecycle before it is
        // created by the final call.
        tipBannerViewPager.apply {
            setOrientation(1)
            setCanLoop(true)
            setInterval(AppPreferences.getVipCenterTipBannerInterval())
            setUserInputEnabled(false)
            setIndicatorVisibility(View.GONE)
            setRevealWidth(0, getDimensionPixelSize(me.charity.core.R.dimen.dp_28))
            setLifecycleRegistry(this@ChangeFaceExperienceActivity.lifecycle)
            setAdapter(ChangeFaceExperienceBannerAdapter())
            create()
        }
    }

    @InterceptClick
    internal fun startCourseActivity() {
        navigate("/face/StartFaceCourseActivity")
    }

    override fun showLoading() {
        // Called once the upload is accepted; it sets making, shows the making layout and restarts
        // the fake progress.
        making = true
        showMakingView()
        startProgressTimer()
    }

    override fun dismissDialog() {
        // Only the verification flag is cleared; the making state and timers are untouched.
        verifying = false
    }

    override fun showImage(imageFile: File) {
        // Copies the image into the face directory and uploads that copy with the template's
        // business id.
        faceFile = StoragePaths.copyToFaceDir(imageFile)
        presenter.uploadFile(faceFile!!, faceBean!!.customBusinessId)
    }

    override fun showResultImage(dataResponse: String?, imageFile: File) {
        // An empty response means no liveness step is needed, so the photo is uploaded directly;
        // otherwise the response is used as the token for detection.
        if (dataResponse.isNullOrEmpty()) {
            verifying = false
            faceFile = StoragePaths.copyToFaceDir(imageFile)
            presenter.uploadFile(faceFile!!, faceBean!!.customBusinessId)
            return
        }
        this.startDetect(dataResponse, imageFile)
    }

    /**
     * First step of liveness detection: preDetect gets the token and a model file copied out of
     * assets if it is not already present. Only code 1000 continues to runFaceDetect; anything
     * else clears the state and shows a toast.
     */
    private fun startDetect(token: String, faceFile: File) {
        val megLiveManager = MegLiveManager.getInstance()
        megLiveManager.preDetect(this, token, "zh", "https://api.megvii.com", StoragePaths.copyAssetIfAbsent("faceidmodel.bin", "faceidmodel.bin"), object : PreCallback {
            override fun onPreStart() = Unit

            override fun onPreFinish(token: String, errorCode: Int, errorMessage: String) {
                if (errorCode != 1000) {
                    hideLoading()
                    dismissDialog()
                    "图片合规校验异常，请稍后再试".showToast()
                    return
                }
                this@ChangeFaceExperienceActivity.runFaceDetect(megLiveManager, faceFile)
            }
        })
    }

    /**
     * Second step: the result may arrive after the screen has closed, and is then ignored. On code
     * 1000, the returned token and data go with the photo to uploadChangeFace.
     */
    private fun runFaceDetect(megLiveManager: MegLiveManager, faceFile: File) {
        megLiveManager.setVerticalDetectionType(1)
        megLiveManager.startDetect { token, errorCode, errorMessage, dataResponse ->
            if (isDestroyed || isFinishing) {
                return@startDetect
            }
            if (errorCode != 1000) {
                hideLoading()
                dismissDialog()
                "图片合规校验异常，请稍后再试".showToast()
                return@startDetect
            }
            presenter.uploadChangeFace(token!!, dataResponse!!, faceFile)
        }
    }

    private fun startCamera() {
        // Takes a single photo and validates it at each step: the result exists, a content URI is
        // resolved to a file path, the file exists after compression.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        "素材有误，请确认后重新上传".showToast()
                        return
                    }
                    var path = result[0].availablePath
                    if (PictureMimeType.isContent(path)) {
                        path = UriUtils.uri2File(Uri.parse(path)).absolutePath
                    }
                    if (!FileUtils.isFileExists(path)) {
                        "素材有误，请确认后重新上传".showToast()
                        return
                    }
                    // When picture security or liveness detection is on, the photo is compressed
                    // to JPEG for verification; otherwise it is compressed to WebP for direct
                    // upload.
                    path = if (AppPreferences.isPictureSecurity() || AppPreferences.isLiveDetection()) {
                        ImageCompressor.compressImage(this@ChangeFaceExperienceActivity, path, Bitmap.CompressFormat.JPEG)
                    } else {
                        ImageCompressor.compressToWebp(this@ChangeFaceExperienceActivity, path)
                    }
                    if (!FileUtils.isFileExists(path)) {
                        "素材有误，请确认后重新上传".showToast()
                        return
                    }

                    // This branch must match the one above, because a verified photo goes through
                    // submitImage and only an unverified one is copied and uploaded here.
                    if (AppPreferences.isPictureSecurity() || AppPreferences.isLiveDetection()) {
                        verifying = true
                        presenter.submitImage(File(path))
                    } else {
                        faceFile = StoragePaths.copyToFaceDir(File(path))
                        presenter.uploadFile(faceFile!!, faceBean!!.customBusinessId)
                    }
                }

                override fun onCancel() = Unit
            })
    }

    /**
     * Same flow as startCamera, except that the gallery helper already returns a file path, so no
     * URI resolution is needed.
     */
    private fun startGallery() {
        PictureSelectorUtil.startGallery(this, object : PictureSelectorUtil.OnResultCallback {
            override fun onResult(desPath: String) {
                val path = if (AppPreferences.isPictureSecurity() || AppPreferences.isLiveDetection()) {
                    ImageCompressor.compressImage(this@ChangeFaceExperienceActivity, desPath, Bitmap.CompressFormat.JPEG)
                } else {
                    ImageCompressor.compressToWebp(this@ChangeFaceExperienceActivity, desPath)
                }
                if (!FileUtils.isFileExists(path)) {
                    "素材有误，请确认后重新上传".showToast()
                    return
                }

                if (AppPreferences.isPictureSecurity() || AppPreferences.isLiveDetection()) {
                    verifying = true
                    presenter.submitImage(File(path))
                } else {
                    faceFile = StoragePaths.copyToFaceDir(File(path))
                    presenter.uploadFile(faceFile!!, faceBean!!.customBusinessId)
                }
            }
        })
    }

    @InterceptClick
    internal fun showCourseXPopup(isStartCamera: Boolean) {
        // The tutorial is shown before every pick, and permissions are requested in beforeDismiss,
        // so they follow however the tutorial is closed.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    requestMediaPermissions(isStartCamera)
                }
            })
            .asCustom(ChangeFaceCourseXPopup(this@ChangeFaceExperienceActivity)).show()
    }

    /**
     * The menu choice (camera or gallery) is carried through the tutorial and the permission
     * request to PermissionCallback.
     */
    private fun showChoiceFaceXPopup() {
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(ChoiceFaceXPopup(this).apply {
            setOnMenuClickListener { isCamera ->
                this@ChangeFaceExperienceActivity.showCourseXPopup(isCamera)
            }
        }).show()
    }

    private fun startSkipCountDown() {
        if (skipCountDownTimer == null) {
            // The duration is a preference value in seconds converted to milliseconds with a
            // 1-second tick; for example, 30 becomes 30,000 ms.
            skipCountDownTimer = CountDownTimer(this, AppPreferences.getChangeFaceExperienceSkipTime2() * 1000L, 1000L)
            skipCountDownTimer!!.setListener(object : CountDownTimer.CountDownTimerListener {
                override fun onFinish() {
                    // On expiry, start_home appears with a long skip prompt, which shortens after
                    // 3 seconds if the screen is still alive.
                    binding.startHome.text = "等待太久了，跳过制作"
                    binding.startHome.visibility = View.VISIBLE

                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isDestroyed && !isFinishing) {
                            binding.startHome.text = "跳过"
                        }
                    }, 3000L)
                }
            })
        }
        // Cancelling before start restarts the countdown from its full length on each new make.
        skipCountDownTimer!!.cancel()
        skipCountDownTimer!!.start()
    }

    /** 开始进度计时器 */
    private fun startProgressTimer() {
        if (progressTimer == null) {
            // Ticks every 100 ms, and elapsed/100 gives the percentage: 4,500 ms shows 45% and
            // 10,000 ms shows 100%. Past 10 seconds the timer cancels itself, so the bar rests at
            // 100 until a result or a failure.
            progressTimer = CountTimer(this, 100L).apply {
                setListener(object : CountTimer.CountTimerListener {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(elapsedMillis: Long) {
                        if (elapsedMillis <= 10_000L) {
                            val progress = (elapsedMillis / 100).toInt()
                            binding.makeProgressText.text = "制作中，当前进度$progress%"
                            binding.waitingProgress.progress = progress
                        } else {
                            cancel()
                        }
                    }
                })
            }
        }
        progressTimer?.apply {
            cancel()
            start()
        }
    }

    private fun startTaskPolling() {
        if (taskPollTimer == null) {
            // Each tick queries the task only while making is true, then pauses the timer, so one
            // query is outstanding at a time. showChangeFaceSuccess restarts the timer when the
            // video is still empty.
            taskPollTimer = CountTimer(this, 5000L)
            taskPollTimer!!.setListener(object : CountTimer.CountTimerListener {
                override fun onTick(elapsedMillis: Long) {
                    if (making) {
                        presenter.queryTask(taskBean!!.task_id)
                    }
                    taskPollTimer!!.pause()
                }
            })
        }
        // Cancel then start resets the elapsed time, so the first query after a new task comes 5
        // seconds later.
        taskPollTimer!!.cancel()
        taskPollTimer!!.start()
    }

    /**
     * Routes the permission result back to the activity: any denial finishes it, and a grant opens
     * the camera or the gallery according to the choice captured at construction.
     */
    private class PermissionCallback constructor(private val isStartCamera: Boolean, private val activity: ChangeFaceExperienceActivity) : PermissionResultListener {
        override fun onDenied(deniedList: MutableList<String>?, doNotAskAgain: Boolean) {
            activity.finish()
        }

        override fun onGranted(grantedList: MutableList<String>?, allGranted: Boolean) {
            if (isStartCamera) {
                activity.startCamera()
            } else {
                activity.startGallery()
            }
        }
    }
}
