/*
 * Lets the user pick or capture a face photo and start another face-swap run for the video item in
 * mChangeFaceBean, which plays looped at the top of the screen. Saved face files fill a horizontal
 * list whose first entry is a fixed add tile. That tile leads through a choice popup and a warning
 * popup to the camera or the gallery. Each new image is compressed or processed, then either added
 * straight to the adapter or sent to the presenter for a check, whose face code may run preDetect
 * and then startDetect before upload. The start button sends the checked face file and business id
 * to the presenter, and a returned task opens the waiting page; isMaking and isRemoving gate that
 * button.
 */
package com.elvivan.module.common.mine.activity

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import aop.InterceptClick
import aop.Permissions
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ActivityRemakeCallShowBinding
import com.elvivan.module.common.face.adapter.UserFaceAdapter
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.popup2.EmptyPopupListener
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import app.mvp.contract.ChangeFaceTaskContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.SpacesItemDecoration
import videoplayer.VideoPlayer
import app.presenter.ChangeFacePresenter3
import app.ui.navigate
import util.ToastHelper as ToastUtils
import app.core.AppPreferences
import app.core.PictureSelectorUtil
import app.core.ImageCompressor
import app.core.StoragePaths
import java.io.File

/**
 * describe: 重新制作来电秀界面
 */
@AndroidEntryPoint
@Route(path = "/mine/RemakeCallShowActivity")
class RemakeCallShowActivity :
    Hilt_RemakeCallShowActivity<ActivityRemakeCallShowBinding, ChangeFaceTaskContract.View2, ChangeFacePresenter3>(),
    ChangeFaceTaskContract.View2 {

    /** 彩铃数据 */
    @JvmField
    @Autowired(name = "bean")
    var mChangeFaceBean: ChangeFaceBean? = null

    /**
     * Built lazily so initView can fill it; its checked position decides which face file the start
     * button submits.
     */
    private val faceAdapter by lazy { UserFaceAdapter() }

    /**
     * 是否正在移除图片
     */
    private var isRemoving = false

    /**
     * 是否正在制作
     */
    private var isMaking = false

    /**
     * Only clears isMaking so the start button accepts another press; the detection failure paths
     * below also call it.
     */
    override fun hideProgress() {
        isMaking = false
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * isMaking is cleared whether or not a task came back, but only a non-null task leads to the
     * waiting page.
     */
    override fun showTask(changeFaceTaskBean: ChangeFaceTaskBean?) {
        isMaking = false
        if (changeFaceTaskBean != null) {
            navigateToWaiting(changeFaceTaskBean)
        }
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    /**
     * mChangeFaceBean must already be injected before this runs, because the cover and video are
     * read with !! below.
     */
    fun initView() {
        setClickListeners(binding.pageFinish, binding.startMakeCallShow)

        // Index 0 is always the add tile, which holds a drawable id rather than a File; the
        // handlers below and the start button rely on that position.
        val data = mutableListOf<UserFaceBean>()
        data.add(UserFaceBean().apply {
            faceImage = R.mipmap.ic_add_user_face
        })
        // Only the first stored face is marked checked, so files [a, b] give the list [add, a
        // (checked), b]; with no files the list holds the add tile alone.
        val userFaceList = StoragePaths.listPictureFiles()
        if (userFaceList.isNotEmpty()) {
            userFaceList.forEachIndexed { index, file ->
                data.add(UserFaceBean().apply {
                    faceImage = file
                    isChecked = index == 0
                })
            }
        }
        faceAdapter.setList(data)
        // Position 0 opens the choice popup, and any other position is passed to selectItem.
        faceAdapter.setOnItemClickListener { adapter, v, position ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                faceAdapter.selectItem(position)
            }
        }
        // Only saved faces offer the remove popup; the add tile at position 0 never does.
        faceAdapter.setOnItemLongClickListener { adapter, v, position ->
            if (position != 0) {
                showRemoveXPopup(position)
            }
            true
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = faceAdapter
            addItemDecoration(SpacesItemDecoration(context, 0).apply {
                setParam(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
            })
        }

        // The template video loops behind the face list, with its cover shown as the thumbnail.
        binding.videoPlayer.apply {
            setTXVodPlayer(VideoPlayer(this@RemakeCallShowActivity))
            isLoop = true
            setThumb(mChangeFaceBean!!.cover)
            startPlay(mChangeFaceBean!!.video)
        }
    }

    /**
     * 显示展示框
     */
    @InterceptClick
    fun showChoiceFaceXPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                ChoiceFaceXPopup(this@RemakeCallShowActivity).apply {
                    // The Boolean from the menu is passed on as isStartCamera: true opens the
                    // camera, false opens the gallery.
                    setOnMenuClickListener {
                        showWarningXPopup(it)
                    }
                }
            )
            .show()
    }

    /**
     * 显示移除框
     */
    @InterceptClick
    fun showRemoveXPopup(position: Int) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                MessageXPopup(this@RemakeCallShowActivity).apply {
                    setOnMessageClickListener {
                        // Only a confirmed answer removes the face. isRemoving then blocks the
                        // start button for 500 ms, so a submit cannot read the list while the
                        // removal settles.
                        if (it) {
                            isRemoving = true
                            faceAdapter.removeFaceData(position)
                            Handler(Looper.getMainLooper()).postDelayed({
                                isRemoving = false
                            }, 500)
                        }
                    }
                }
            )
            .show()
    }

    /**
     * 显示换脸提示弹窗
     */
    @InterceptClick
    fun showWarningXPopup(isStartCamera: Boolean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView) {
                    // The capture or pick starts from this callback of the warning popup, so the
                    // warning is always shown before either picker.
                    if (isStartCamera) {
                        startCamera()
                    } else {
                        startGallery()
                    }
                }
            })
            .asCustom(ChangeFaceWarningXPopup(this@RemakeCallShowActivity))
            .show()
    }

    /**
     * 启动拍照
     */
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        ToastUtils.show("添加失败")
                        return
                    }
                    // A content URI is first turned into a real file path, because the existence
                    // check and the compressors take file paths.
                    var availablePath = result[0].availablePath
                    if (PictureMimeType.isContent(availablePath)) {
                        availablePath = UriUtils.uri2File(
                            Uri.parse(availablePath)
                        ).absolutePath
                    }
                    if (!FileUtils.isFileExists(availablePath)) {
                        ToastUtils.show("添加失败")
                        return
                    }

                    // With face checking enabled or forced, the photo is JPEG-compressed and later
                    // sent to the presenter; otherwise it is only processed and added to the list
                    // without a check.
                    val path = if (AppPreferences.isFaceCheckEnabled() || AppPreferences.isFaceCheckForced()) {
                        // 压缩图片
                        ImageCompressor.compressImage(
                            this@RemakeCallShowActivity, availablePath, Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressor.compressToWebp(this@RemakeCallShowActivity, availablePath)
                    }
                    // A path that does not exist ends the flow with the same failure toast as an
                    // empty result.
                    if (!FileUtils.isFileExists(path)) {
                        ToastUtils.show("添加失败")
                        return
                    }
                    if (AppPreferences.isFaceCheckEnabled() || AppPreferences.isFaceCheckForced()) {
                        presenter.saveImage(File(path!!))
                    } else {
                        faceAdapter.addCheckedFace(File(path!!))
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * 启动图库
     */
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    fun startGallery() {
        PictureSelectorUtil.startGallery(this) {
            // Uses the same branch as the camera result, applied to the path GalleryPicker hands
            // back.
            val path = if (AppPreferences.isFaceCheckEnabled() || AppPreferences.isFaceCheckForced()) {
                // 压缩图片
                ImageCompressor.compressImage(this@RemakeCallShowActivity, it, Bitmap.CompressFormat.JPEG)
            } else {
                ImageCompressor.compressToWebp(this@RemakeCallShowActivity, it)
            }
            if (!FileUtils.isFileExists(path)) {
                ToastUtils.show("添加失败")
                return@startGallery
            }
            if (AppPreferences.isFaceCheckEnabled() || AppPreferences.isFaceCheckForced()) {
                presenter.saveImage(File(path!!))
            } else {
                faceAdapter.addCheckedFace(File(path!!))
            }
        }
    }

    /**
     * A null or empty code means the image is accepted at once; any other code starts preDetect
     * with the same file.
     */
    override fun showSaveSuccess(faceCode: String?, faceFile: File) {
        isMaking = false
        if (faceCode.isNullOrEmpty()) {
            faceAdapter.addCheckedFace(faceFile)
        } else {
            startPreDetect(faceCode, faceFile)
        }
    }

    override fun showImage(faceFile: File) {
        faceAdapter.addCheckedFace(faceFile)
    }

    /**
     * Pre-detection uses the "zh" language and a model file taken from the assets. Only errorCode
     * 1000 continues to startDetect; any other code clears the loading state and isMaking and
     * shows a retry toast.
     */
    fun startPreDetect(faceCode: String, faceFile: File) {
        val megLiveManager = MegLiveManager.getInstance()
        megLiveManager.preDetect(this,
            faceCode,
            "zh",
            "https://api.megvii.com",
            StoragePaths.copyAssetIfAbsent("faceidmodel.bin", "faceidmodel.bin"),
            object : PreCallback {
                override fun onPreStart() {}
                override fun onPreFinish(token: String, errorCode: Int, errorMessage: String) {
                    if (errorCode == 1000) {
                        startDetect(megLiveManager, faceFile)
                    } else {
                        hideLoading()
                        hideProgress()
                        ToastUtils.show("图片合规校验异常，请稍后再试")
                    }
                }
            })
    }

    /**
     * The callback can arrive after the screen has closed, so it returns early then. On code 1000
     * the token, the cropped image and the original file go to presenter.uploadFile; other codes
     * reset the state like the preDetect failure.
     */
    fun startDetect(megLiveManager: MegLiveManager, faceFile: File) {
        megLiveManager.setVerticalDetectionType(1)
        megLiveManager.startDetect { token, errorCode, errorMsg, mCroppedImage ->
            if (isDestroyed || isFinishing) return@startDetect
            if (errorCode == 1000) {
                presenter.uploadFile(token!!, mCroppedImage!!, faceFile)
            } else {
                hideLoading()
                hideProgress()
                ToastUtils.show("图片合规校验异常，请稍后再试")
            }
        }
    }

    /**
     * 跳转至等待
     */
    fun navigateToWaiting(
        changeFaceTaskBean: ChangeFaceTaskBean
    ) {
        // Passes the original bean, the new task and pageStartFrom 2 on to the waiting screen.
        navigate(
            "/face/ChangeFaceWaitingActivity",
            bundleOf(
                "changeFaceBean" to mChangeFaceBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 2
            )
        )
    }

    @InterceptClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.start_make_call_show -> {
                // The checks run in this order: a run already in progress, then a list holding
                // only the add tile, then a pending removal.
                if (isMaking) {
                    ToastUtils.show("正在制作，请稍后")
                    return
                }
                // 只有添加按钮时先选择头像
                if (faceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                // 正在移除头像
                if (isRemoving) {
                    ToastUtils.show("正在移除图片，请稍后")
                    return
                }
                // The checked item is cast to File, so this relies on checkedPosition pointing at
                // a saved face rather than the add tile at 0.
                isMaking = true
                presenter.updateProgress(
                    faceAdapter.getItem(faceAdapter.checkedPosition).faceImage as File,
                    mChangeFaceBean!!.customBusinessId
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置禁止截屏
        if (!AppPreferences.isScreenshotAllowed() && !AppPreferences.isScreenshotWhitelisted()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val title = binding.pageFinish
        ImmersionBar.setTitleBar(this, title)
        ImmersionBar.with(this@RemakeCallShowActivity).apply {
            statusBarDarkFont(false)
        }.init()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // The looping video pauses and resumes together with the activity, so it does not play
        // while the screen is hidden.
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player and clears the StoragePaths cache once the screen is destroyed.
        binding.videoPlayer.release()
        StoragePaths.clearPictureTemp()
    }
}
