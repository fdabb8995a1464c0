/*
 * Update prompt that shows the version and notes from an AppVersionBean, downloads the package
 * with RxHttp while a bar shows progress, then installs it and exits the app. setUpdateInfo must
 * run before the popup is created, since onCreate reads the bean. Failures go through
 * notifyDownloadFailed, which tells the listener, shows a toast and dismisses. These failures are
 * an empty download address, a download error, or a file that does not parse as an APK.
 */
package com.elvivan.module.common.widget.dialog

import rxhttp.wrapper.entity.Progress
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.core.StoragePaths
import util.ToastHelper as ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.databinding.PopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File

class AppUpdateXPopup(context: Context) : CenterPopupView(context) {
    /**
     * lateinit: reading it before setUpdateInfo throws UninitializedPropertyAccessException, and
     * onCreate reads it.
     */
    private lateinit var mUpdateInfoBean: AppVersionBean
    private var binding: PopupAppUpdateBinding? = null
    private var downloadListener: DownloadListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_app_update
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopupAppUpdateBinding.bind(popupImplView)
        binding?.apply {
            startUpdate.setOnClickListener { onUpdateClick(this, it) }
            xpopupClose.setOnClickListener(::onCancelClick)
            // The close button shows only when is_force is 0; any other value leaves the user only
            // the update button.
            xpopupClose.isVisible = mUpdateInfoBean.is_force == 0
            updateVersionName.text = "是否更新到${mUpdateInfoBean.version}版本"
            updateContent.text = mUpdateInfoBean.content
            updateProgress.progress = 0
            // Max of 100 lets RxHttp's percent progress map straight onto the bar.
            updateProgress.max = 100
        }
    }

    private fun onUpdateClick(binding: PopupAppUpdateBinding, v: View) {
        // Checked before the UI changes, so a missing address fails without showing the progress
        // bar; it also means the !! in downloadUpdate holds on this path.
        if (mUpdateInfoBean.download.isNullOrEmpty()) {
            notifyDownloadFailed()
            return
        }
        binding.apply {
            groupStartUpdate.visibility = View.INVISIBLE
            updateProgress.isVisible = true
            // Close stays hidden for the rest of the download, so the popup ends only through
            // install or a failure.
            xpopupClose.visibility = View.GONE
            downloadUpdate()
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onApkProgress(progress: Progress) {
        binding?.updateProgress?.progress = progress.progress
    }

    /**
     * Runs on success with the saved path; the file must parse as an APK before the install is
     * started and the app quits.
     */
    private fun onApkDownloaded(path: String) {
        val file = File(path)
        if (isApkValid(file)) {
            com.blankj.utilcode.util.AppUtils.installApp(path)
            com.blankj.utilcode.util.AppUtils.exitApp()
        } else {
            notifyDownloadFailed()
        }
    }

    private fun onApkDownloadError(error: Throwable) {
        notifyDownloadFailed()
    }


    private fun onPartnerProgress(progress: Progress) {
        binding?.updateProgress?.progress = progress.progress
    }

    private fun onPartnerDownloaded(path: String) {
        val file = File(path)
        if (isApkValid(file)) {
            com.blankj.utilcode.util.AppUtils.installApp(path)
            com.blankj.utilcode.util.AppUtils.exitApp()
        } else {
            notifyDownloadFailed()
        }
    }

    private fun onPartnerDownloadError(error: Throwable) {
        notifyDownloadFailed()
    }

    /**
     * Shared end of every failure path here: the listener is called first, then the toast is
     * shown, then the popup is dismissed.
     */
    fun notifyDownloadFailed() {
        downloadListener?.onDownloadFailed()
        ToastUtils.show("下载安装包出错，请稍后重试")
        dismiss()
    }

    /**
     * True only when a file is given and getApkInfo could read package info from it.
     */
    fun isApkValid(file: File?): Boolean {
        val apkInfo = com.blankj.utilcode.util.AppUtils.getApkInfo(file)
        return file != null && apkInfo != null
    }

    fun downloadUpdate() {
        // Deletes the whole APK folder first, so the new download starts in an empty folder.
        FileUtils.delete(StoragePaths.getApkDir())
        // The destination is the APK folder plus a file name that StoragePaths.getFileName derives
        // from the download address.
        val dest = "${StoragePaths.getApkDir()}${File.separator}${
            StoragePaths.getFileName(
                mUpdateInfoBean.download!!
            )
        }"
        // Progress callbacks are delivered on the main thread, so onApkProgress can update the bar
        // directly.
        RxHttp.get(mUpdateInfoBean.download)
            .download(
                dest,
                AndroidSchedulers.mainThread(),
                ::onApkProgress
            )
            .subscribe(::onApkDownloaded, ::onApkDownloadError)
    }

    fun downloadPartnerApk() {
        FileUtils.delete(StoragePaths.getApkDir())
        val dest = "${StoragePaths.getApkDir()}${File.separator}partner.apk"
        RxHttp.get("https://dl.partner.example/apk/partner.apk")
            .download(
                dest,
                AndroidSchedulers.mainThread(),
                ::onPartnerProgress
            )
            .subscribe(::onPartnerDownloaded, ::onPartnerDownloadError)
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so the popup no longer holds it after destruction.
        setOnDownloadListener(null)
    }

    fun setOnDownloadListener(l: DownloadListener?) {
        downloadListener = l
    }

    fun setUpdateInfo(appVersionBean: AppVersionBean) {
        mUpdateInfoBean = appVersionBean
    }

    interface DownloadListener {
        fun onDownloadFailed()
    }
}
