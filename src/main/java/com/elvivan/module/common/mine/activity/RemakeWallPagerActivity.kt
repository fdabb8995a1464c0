/*
 * Shows a looping preview of the video in mChangeFaceBean above a horizontal row of face photos,
 * and lets the user add faces from the camera or gallery, remove them, and start a face-change job
 * with the checked face. Starting a job calls presenter.updateDetailProgress, and the presenter
 * answers through the View2 callbacks. showDetailSaved either adds the face at once or runs the
 * two-step MegLive check, whose results go back to presenter.uploadDetailFile. showChangeFaceTask
 * then opens the waiting screen and closes this one. The flags isMaking and isRemoving are shared
 * by the click handlers and these callbacks so that overlapping actions are refused.
 */
package com.elvivan.module.common.mine.activity

import android.Manifest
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
import androidx.recyclerview.widget.RecyclerView

import aop.Permissions
import aop.SingleClick

import app.popup2.EmptyPopupListener

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ActivityRemakeWallPagerBinding
import com.elvivan.module.common.face.adapter.UserFaceAdapter
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager

import app.mvp.contract.ChangeFaceTaskDetailContract

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import me.charity.core.frame.decoration.SpacesItemDecoration
import com.lxj.xpopup.XPopup

import app.presenter.ChangeFacePresenter2

import app.ui.navigateAndFinish

import util.ToastHelper as ToastUtils

import app.core.AppPreferences
import app.core.ImageCompressor
import app.core.PictureSelectorUtil
import app.core.StoragePaths

import videoplayer.VideoPlayer

@AndroidEntryPoint
@Route(path = "/mine/RemakeWallPagerActivity")
class RemakeWallPagerActivity :
    Hilt_RemakeWallPagerActivity<ActivityRemakeWallPagerBinding, ChangeFaceTaskDetailContract.View2,
            ChangeFacePresenter2>(),
    ChangeFaceTaskDetailContract.View2 {
    /**
     * Set for 500 ms after a confirmed removal. While it is set, starting a job is refused with a
     * toast.
     */
    private var isRemoving = false
    /**
     * While true, the start button only shows a toast. Each presenter callback that ends a job
     * attempt sets it back to false.
     */
    private var isMaking = false

    /**
     * Filled by the router from the extra named "bean". initView and onClick dereference it with
     * !!, so the activity needs this extra to be present.
     */
    @JvmField
    @Autowired(name = "bean")
    var mChangeFaceBean: ChangeFaceBean? = null

    /**
     * Created on first use. initView puts the add-face tile at position 0, and the click handlers
     * treat position 0 as that tile, so real faces start at position 1.
     */
    private val faceAdapter: UserFaceAdapter by lazy {
        UserFaceAdapter()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Clears the making flag. A null task bean leaves the user on this page, and a non-null one
     * hands off to the waiting screen.
     */
    override fun showTaskResult(bean: ChangeFaceTaskBean?) {
        isMaking = false
        bean?.let { navigateToWaiting(it) }
    }

    /**
     * A null or empty string adds the face file straight to the list. Any other value is passed to
     * startPreDetect as the MegLive token, so the face goes through detection and upload instead.
     */
    override fun showDetailSaved(imagePath: String?, faceFile: File) {
        isMaking = false
        if (imagePath.isNullOrEmpty()) {
            faceAdapter.addCheckedFace(faceFile)
        } else {
            startPreDetect(imagePath, faceFile)
        }
    }

    /**
     * Arrives after presenter.saveDetailImage and hands the stored file to
     * faceAdapter.addCheckedFace.
     */
    override fun showDetailImage(file: File) {
        faceAdapter.addCheckedFace(file)
    }

    override fun isBindingLayoutOnly(): Boolean {
        return !super.isBindingLayoutOnly()
    }

    /**
     * Called when a job attempt ends without navigating, which re-enables the start button.
     */
    override fun hideDetailProgress() {
        isMaking = false
    }

    /**
     * First MegLive step: preDetect with the token and a model file that StoragePaths copies from
     * assets if it is absent. Only error code 1000 goes on to startFaceDetection. Any other code
     * hides loading, clears the making flag and shows a toast.
     */
    private fun startPreDetect(token: String, face: File) {
        val megLiveManager = MegLiveManager.getInstance()
        megLiveManager.preDetect(
            this,
            token,
            "zh",
            "https://api.megvii.com",
            StoragePaths.copyAssetIfAbsent("faceidmodel.bin", "faceidmodel.bin"),
            object : PreCallback {
                override fun onPreStart() {
                }

                override fun onPreFinish(token: String, errorCode: Int, errorMessage: String) {
                    if (errorCode != 1000) {
                        hideLoading()
                        hideDetailProgress()
                        ToastUtils.show("图片合规校验异常，请稍后再试")
                        return
                    }
                    startFaceDetection(megLiveManager, face)
                }
            }
        )
    }

    /**
     * Second MegLive step, using vertical detection type 1. The callback returns early if the
     * activity is destroyed or finishing, so no UI or presenter work runs on a dead screen. An
     * error other than 1000 logs the message and shows a toast. On success, the token and result
     * data list are uploaded together with the face file.
     */
    private fun startFaceDetection(megLiveManager: MegLiveManager, face: File) {
        megLiveManager.setVerticalDetectionType(1)
        megLiveManager.startDetect { token, error, msg, resTokenDataList ->
            if (isDestroyed || isFinishing) return@startDetect
            if (error != 1000) {
                hideLoading()
                hideDetailProgress()
                LogUtils.e(msg)
                ToastUtils.show("图片合规校验异常，请稍后再试")
                return@startDetect
            }
            presenter.uploadDetailFile(token!!, resTokenDataList!!, face)
        }
    }

    /**
     * Passes the video bean, the task bean and pageStartFrom 3 to the waiting screen, then
     * finishes this activity so that Back does not return here.
     */
    private fun navigateToWaiting(bean: ChangeFaceTaskBean) {
        navigateAndFinish(
            "/face/ChangeFaceWaitingActivity",
            bundleOf(
                "changeFaceBean" to mChangeFaceBean,
                "changeFaceTaskBean" to bean,
                "pageStartFrom" to 3
            )
        )
    }

    /**
     * Builds the face list and the video preview. It runs once from onCreate, after the binding
     * exists.
     */
    fun initView() {
        setClickListeners(binding.pageFinish, binding.startMakeWallPager)

        // RecyclerView
        val list = arrayListOf<UserFaceBean>().apply {
            add(UserFaceBean().apply {
                faceImage = R.mipmap.ic_add_user_face
            })
        }
        // Stored pictures follow, and only the first one starts checked. For example, three files
        // land at positions 1 to 3, with position 1 checked.
        val faceFiles = StoragePaths.listPictureFiles()
        if (faceFiles.isNotEmpty()) {
            faceFiles.forEachIndexed { index: Int, file: File ->
                val userFaceBean = UserFaceBean().apply {
                    faceImage = file
                    isChecked = index == 0
                }
                list.add(userFaceBean)
            }
        }
        faceAdapter.setList(list)
        // Tapping position 0 opens the camera or gallery chooser. Any other position becomes the
        // selected face.
        faceAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                faceAdapter.selectItem(position)
            }
        }
        // A long press on a real face asks before removing it. Returning true consumes the long
        // press even on the add tile.
        faceAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (position != 0) {
                showRemoveXPopup(position)
            }
            true
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = faceAdapter
            it.addItemDecoration(SpacesItemDecoration(it.context, 0).apply {
                setParam(
                    me.charity.core.R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
            })
        }

        // 视频播放控制view
        binding.videoPlayer.apply {
            // The player loops the bean's video with its cover as the thumbnail. onPause, onResume
            // and onDestroy pause, resume and release it.
            setTXVodPlayer(VideoPlayer(this@RemakeWallPagerActivity))
            setLoop(true)
            setThumb(mChangeFaceBean!!.cover)
            startPlay(mChangeFaceBean!!.video)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()

            R.id.start_make_wall_pager -> {
                // The checks run in order: a job already running, then a list holding only the add
                // tile (size 1), which opens the chooser instead, then a removal still in
                // progress.
                if (isMaking) {
                    ToastUtils.show("正在制作，请稍后")
                    return
                }

                if (faceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                if (isRemoving) {
                    ToastUtils.show("正在移除图片，请稍后")
                    return
                }
                // The cast needs checkedPosition to point past position 0, because the add tile's
                // faceImage is a resource id and not a File.
                val internalFace = faceAdapter.getItem(faceAdapter.checkedPosition).faceImage as File
                // Sends the face file and the bean's customBusinessId. The outcome returns through
                // showDetailSaved, showChangeFaceTask or hideDetailProgress.
                isMaking = true
                presenter.updateDetailProgress(internalFace, mChangeFaceBean!!.customBusinessId)
            }
        }
    }

    @SingleClick
    fun showChoiceFaceXPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ChoiceFaceXPopup(this).apply {
                setOnMenuClickListener { isStartCamera: Boolean ->
                    showWarningXPopup(isStartCamera)
                }
            })
            .show()
    }

    @SingleClick
    fun showRemoveXPopup(position: Int) {
        XPopup.Builder(this@RemakeWallPagerActivity)
            .isDestroyOnDismiss(true)
            .asCustom(
                MessageXPopup(this@RemakeWallPagerActivity).apply {
                    setOnMessageClickListener { isConfirm: Boolean ->
                        if (isConfirm) {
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

    @SingleClick
    fun showWarningXPopup(isStartCamera: Boolean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    if (isStartCamera) {
                        startCamera()
                    } else {
                        startGallery()
                    }
                }
            })
            .asCustom(ChangeFaceWarningXPopup(this))
            .show()
    }

    @Permissions(value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun startCamera() {
        // Takes one photo. A content URI is turned into a file path first. The image is compressed
        // to JPEG when picture security or live detection is on, and to WebP otherwise.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        ToastUtils.show("添加失败")
                        return
                    }
                    var path = result[0].availablePath
                    if (PictureMimeType.isContent(path)) {
                        path = UriUtils.uri2File(Uri.parse(path)).absolutePath
                    }
                    // Both the source path and the compressed path must pass d0_2.f0. The return
                    // after a successful add means the failure toast shows only for the other
                    // outcomes.
                    if (FileUtils.isFileExists(path)) {
                        val internalPath = if (AppPreferences.isPictureSecurity2() || AppPreferences.isLiveDetection2()) {
                            ImageCompressor.compressImage(this@RemakeWallPagerActivity, path, Bitmap.CompressFormat.JPEG)
                        } else {
                            ImageCompressor.compressToWebp(this@RemakeWallPagerActivity, path)
                        }
                        if (FileUtils.isFileExists(internalPath)) {
                            // With security or liveness on, the file goes through
                            // presenter.saveDetailImage and comes back in showDetailImage.
                            // Otherwise it is added directly.
                            if (AppPreferences.isPictureSecurity2() || AppPreferences.isLiveDetection2()) {
                                presenter.saveDetailImage(File(internalPath))
                            } else {
                                faceAdapter.addCheckedFace(File(internalPath))
                            }
                            return
                        }
                    }
                    ToastUtils.show("添加失败")
                }

                // Cancelling the camera leaves the list unchanged and shows nothing.
                override fun onCancel() {
                }
            })
    }

    @Permissions(value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun startGallery() {
        // Uses the same compression and routing as startCamera, but on a path from
        // PictureSelectorUtil, so no URI conversion is needed.
        PictureSelectorUtil.startGallery(this@RemakeWallPagerActivity, object : PictureSelectorUtil.OnResultCallback {
            override fun onResult(desPath: String) {
                val internalPath = if (AppPreferences.isPictureSecurity2() || AppPreferences.isLiveDetection2()) {
                    ImageCompressor.compressImage(this@RemakeWallPagerActivity, desPath, Bitmap.CompressFormat.JPEG)
                } else {
                    ImageCompressor.compressToWebp(this@RemakeWallPagerActivity, desPath)
                }
                if (FileUtils.isFileExists(internalPath)) {
                    if (AppPreferences.isPictureSecurity2() || AppPreferences.isLiveDetection2()) {
                        presenter.saveDetailImage(File(internalPath))
                    } else {
                        faceAdapter.addCheckedFace(File(internalPath))
                    }
                    return
                }
                ToastUtils.show("添加失败")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added unless either capture preference allows capture, which blocks
        // screenshots and screen recording of this window.
        if (!AppPreferences.isCaptureAllowed() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        // initView runs after the status bar setup and needs mBinding and mChangeFaceBean to be
        // ready.
        initView()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
        // After the player is released, StoragePaths.clearPictureTemp is called when the screen is
        // destroyed.
        StoragePaths.clearPictureTemp()
    }
}
