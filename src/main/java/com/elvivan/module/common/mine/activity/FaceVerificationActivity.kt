/*
 * Captures a front-camera selfie through CameraX and hands it to the face verification presenter.
 * initView makes the preview circular and starts the camera, which binds a Preview and an
 * ImageCapture to this activity's lifecycle. A click on take_photo then saves a mirrored JPEG,
 * compresses it to WebP and submits the resulting path. The presenter answers through showSuccess,
 * which shows a blocking waiting popup; hideDialog, which removes it with a failure toast; or
 * showError, which returns an imageUrl to the caller as RESULT_OK and closes the screen.
 */
package com.elvivan.module.common.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import aop.Permissions
import aop.SingleClick
import app.core.AppPreferences
import app.core.ImageCompressor
import app.core.StoragePaths
import dagger.hilt.android.AndroidEntryPoint
import app.face.FaceVerifyPresenter
import util.ToastHelper as ToastUtils
import app.ui.getColorCompat
import app.ui.loadImage
import changeface.TextInputContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityFaceVerificationBinding
import com.elvivan.module.common.widget.dialog.FaceVerificationWaitingXPopup
import com.lxj.xpopup.XPopup
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
@Route(path = "/mine/FaceVerificationActivity")
class FaceVerificationActivity :
    Hilt_FaceVerificationActivity<ActivityFaceVerificationBinding, TextInputContract.View, FaceVerifyPresenter>(),
    TextInputContract.View {

    /**
     * Null until the provider listener in startCamera assigns it; takePhoto treats null as a
     * camera that is not ready yet.
     */
    private var imageCapture: ImageCapture? = null

    private var cameraExecutor: ExecutorService? = null

    /**
     * One popup instance, created on first use, is reused by every showWaitingDialog call and
     * dismissed by hideDialog.
     */
    private val waitingPopup by lazy { FaceVerificationWaitingXPopup(this) }

    /**
     * Holds the compressed WebP path after a capture, while photoImage displays the uncompressed
     * file.
     */
    var photoPath = ""

    /**
     * Shows the waiting popup as modal: back presses, outside touches and dragging cannot dismiss
     * it, so hideDialog is what removes it.
     */
    private fun showWaitingDialog() {
        waitingPopup.resumeAnimation()
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(waitingPopup)
            .show()
    }

    /**
     * The caller receives RESULT_OK with an imageUrl extra, and the activity finishes at once.
     */
    override fun showError(imageUrl: String) {
        waitingPopup.resumeAnimation()
        val intent = Intent()
        intent.putExtra("imageUrl", imageUrl)
        setResult(RESULT_OK, intent)
        // 直接关闭页面
        finish()
    }

    override fun showSuccess() {
        showWaitingDialog()
    }

    fun initView() {
        setClickListeners(binding.takePhoto)
        // 设置预览框为圆形
        binding.cameraPreview.apply {
            clipToOutline = true
            outlineProvider = OvalOutlineProvider()
        }
        startCamera()

    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The provider arrives asynchronously; the listener runs on the main executor, so binding
        // and the imageCapture assignment happen on the UI thread.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()

                // 创建Preview
                val preview = Preview.Builder()
                    .build()
                    .also {
                        it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
                    }

                // 创建ImageCapture
                imageCapture = ImageCapture.Builder().build()

                // 选择前置相机
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                // 绑定生命周期
                cameraProvider.unbindAll()
                // unbindAll just before this clears earlier use cases, so a repeated startCamera
                // does not bind a second set; binding to this activity ties the camera to its
                // lifecycle.
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )

            } catch (e: Exception) {
                // Failures are only logged; if the provider cannot be obtained, imageCapture keeps
                // its earlier value, possibly null, and the next tap retries startCamera.
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))

        // 初始化executor
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun takePhoto() {
        // When the camera is not ready, this tap only restarts it, and the user has to tap again
        // to capture.
        val imageCapture = imageCapture ?: run {
            // 如果imageCapture为null,尝试重新初始化相机
            startCamera()
            return
        }

        // 显示loading
        showLoading("正在处理图片")
        // The button stays disabled until onImageSaved or onError re-enables it, which prevents
        // overlapping captures.
        binding.takePhoto.isEnabled = false

        // 创建图片文件
        val photoFile = File(
            StoragePaths.getPictureTempDir() + "FACE_${System.currentTimeMillis()}.jpg"
        )

        // 设置图片元数据
        val ops = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(ImageCapture.Metadata().apply {
                // 水平翻转图片
                isReversedHorizontal = true
            })
            .build()

        // 执行拍照
        imageCapture.takePicture(
            ops,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    hideLoading()
                    binding.takePhoto.isEnabled = true
                    // 照片保存成功
                    output.savedUri?.let { uri ->
                        val file = UriUtils.uri2File(uri)
                        // 显示照片预览
                        photoPath = file.absolutePath
                        // The WebP path replaces the JPEG path; if d0_2.f0 returns false for it,
                        // the attempt ends with the failure toast and nothing is submitted.
                        photoPath = ImageCompressor.compressToWebp(this@FaceVerificationActivity, photoPath)
                        if (!FileUtils.isFileExists(photoPath)) {
                            ToastUtils.show("验证失败，请再试一次")
                            return
                        }
                        // The preview shows the original JPEG, while the presenter receives the
                        // compressed path.
                        binding.photoImage.loadImage(file.absolutePath)
                        binding.photoImage.visibility = View.VISIBLE
                        // 可以调用后续的上传方法
                        presenter.submitText(photoPath)
                    } ?: run {
                        // A null savedUri leaves no file to verify, so only the failure toast is
                        // shown.
                        ToastUtils.show("验证失败，请再试一次")
                    }
                }

                // Capture failures restore the button and show the same failure toast as the other
                // paths.
                override fun onError(exception: ImageCaptureException) {
                    hideLoading()
                    binding.takePhoto.isEnabled = true
                    // 处理错误
                    ToastUtils.show("验证失败，请再试一次")
                }
            }
        )
    }

    /**
     * Closes the waiting popup and keeps the screen open, so another photo can be taken.
     */
    override fun hideDialog() {
        waitingPopup.dismiss()
        ToastUtils.show("验证失败，请再试一次")
    }

    @SingleClick
    override fun onClick(view: View) {
        // Any other view id is ignored.
        if (view.id == R.id.take_photo) {
            takePhoto()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked unless either recording preference allows it.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        setTitle("验证本人")
        titleBar?.setBackgroundColor(getColorCompat(R.color.c_181818))
        titleBar?.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        titleBar?.setTitleColor(getColorCompat(R.color.white))
        // initView starts the camera as part of creation, so the preview is bound as soon as the
        // screen opens.
        initView()
    }
}
