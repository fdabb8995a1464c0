/*
 * Presents video template screens: it sends SMS code requests and phone logins, loads paged
 * template lists for preview, search and collection, toggles whether a template is collected, and
 * prepares a chosen template for editing. Every request passes an ApiClient call and the view's
 * lifecycleProvider to life(...), then routes the outcome to a private handler that drives the view.
 * The template path starts in downloadTemplate, which fills currentTemplate and the three path
 * fields. It reuses files already on disk, unpacks a cached zip or downloads a new one, and then
 * installTemplatePackage gives the files to the NvsStreamingContext asset package manager.
 * onFinishAssetPackageInstallation receives the result and turns the package's replaceable footage
 * into VideoTemplateClipBean rows for the view.
 */
package app.presenter2

import rxhttp.wrapper.entity.Progress
import device.DeviceIdProvider
import net.ErrorMessages
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import me.charity.core.base.mvp.BasePagingBean
import app.contract.VideoTemplateContract
import mvp.BasePresenter
import app.core.AppPreferences
import app.core.StoragePaths
import app.core.TemplateFootageHelper

/**
 * Also registers as the asset package manager's callback, so that manager's install and upgrade
 * results return to this presenter.
 */
class VideoTemplatePresenter2 @Inject constructor() : BasePresenter<VideoTemplateContract.View>(),
    VideoTemplateContract.Presenter, NvsAssetPackageManager.AssetPackageManagerCallback {
    /**
     * Only downloadTemplate sets this, and installTemplatePackage reads its filename, so
     * installing first would throw for an uninitialized lateinit property.
     */
    private lateinit var currentTemplate: VideoTemplateBean
    /**
     * Fetched on first access, so no streaming context is obtained until installation code touches
     * it.
     */
    private val streamingContext: NvsStreamingContext by lazy {
        NvsStreamingContext.getInstance()
    }

    /**
     * 模板目录
     */
    private var templateDir: String = ""

    /**
     * 模板文件，即*.template文件的绝对路径
     */
    private var templateFilePath: String = ""

    /**
     * 模板授权，即*.lic文件的绝对路径
     */
    private var licenseFilePath: String = ""

    /**
     * The number goes out with a +86 prefix. Success starts the view's countdown, failure shows a
     * message from ErrorMessages, and both close loading.
     */
    override fun sendSmsCode(mobile: String) {
        // When StringUtils.isEmpty is true for the number, only a prompt is shown and no request goes out.
        if (StringUtils.isEmpty(mobile)) {
            mvpView.showMessage("请输入手机号")
            return
        }
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .asResponse<String>()
            .life(mvpView.lifecycleOwner).subscribe({
            onSmsCodeSent(it)
        }, {
            onSmsCodeError(it)
        })
    }

    /**
     * On success the user is stored through AppPreferences.applyUserInfo and the push alias is set
     * to the user id, then the switch config is loaded. The loading dialog opened here closes only
     * when that config call finishes or when login itself fails.
     */
    override fun login(mobile: String, smsCode: String) {
        if (StringUtils.isEmpty(mobile)) {
            mvpView.showMessage("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            mvpView.showMessage("请输入验证码")
            return
        }
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", DeviceIdProvider.getDeviceId())
            .asResponse<UserInfoBean>()
            .life(mvpView.lifecycleOwner).subscribe({
            onMobileLoginSuccess(it)
        }, {
            onMobileLoginError(it)
        })
    }

    /**
     * Shares its success path with login, so both end by reloading the switch config. logintoken
     * is forwarded as given, even when null.
     */
    override fun oneClickLogin(logintoken: String?) {
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", logintoken)
            .add("tourist_device", DeviceIdProvider.getDeviceId())
            .asResponse<UserInfoBean>()
            .life(mvpView.lifecycleOwner).subscribe({
            onOneClickLoginSuccess(it)
        }, {
            onOneClickLoginError(it)
        })
    }

    /**
     * typeId is sent as hot_weigh and isAdImg as weigh, with a fixed page size of 30. Results and
     * errors both end in renderTemplateList.
     */
    override fun loadPreviewPage(cid: Long, id: Long, state: Int, typeId: Int, isAdImg: Int) {
        RxHttp.postForm("/index/face/previewPageVideoTp")
            .add("cid", cid)
            .add("id", id)
            .add("state", state)
            .add("hot_weigh", typeId)
            .add("weigh", isAdImg)
            .add("limit", 30)
            .asPagingClass(VideoTemplateBean::class.java)
            .life(mvpView.lifecycleOwner).subscribe({
            onPreviewPageLoaded(it)
        }, {
            onPreviewPageError(it)
        })
    }


    /**
     * Searches with the given text and renders the page through showTemplateList; a failure
     * renders an empty list.
     */
    override fun loadSearchPreview(id: Long, search: String?, state: Int, typeId: Int, isAdImg: Int) {
        RxHttp.postForm("/index/memberupgrade/previewVideo")
            .add("id", id)
            .add("search", search)
            .add("state", 1)
            .add("hot_weigh", typeId)
            .add("weigh", isAdImg)
            .add("limit", 30)
            .asPagingClass(VideoTemplateBean::class.java)
            .life(mvpView.lifecycleOwner).subscribe({
            onSearchPageLoaded(it)
        }, {
            onSearchPageError(it)
        })
    }

    /**
     * Wraps each template in a VideoTemplateADBean and may insert ad entries before handing the
     * list to the view. Null or empty data renders null with both paging flags false, whatever
     * hasPrePage and hasNextPage say.
     */
    private fun showTemplateList(
        data: List<VideoTemplateBean>?,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val beans = arrayListOf<VideoTemplateADBean>()
        if (data.isNullOrEmpty()) {
            mvpView.onMoreAdsLoaded(null, false, false)
            return
        }

        // map is used only for its side effect of filling beans.
        data.map {
            beans.add(VideoTemplateADBean(it))
        }

        /**
         * 添加沉浸式广告
         */
        if (AppPreferences.isImmersiveADShow2()) {
            // The range is fixed at the starting size while each insert shifts later items, so
            // indices count positions in the growing list. With 5 templates and
            // immersiveADPosition2 of 2, ads go in at indices 4 and 2, giving t0, t1, ad, t2, t3,
            // ad, t4.
            for (index in beans.size - 1 downTo 0) {
                if (index > 0 && index % AppPreferences.getImmersiveADPosition2() == 0) {
                    // The -2 entry is the inserted ad slot.
                    beans.add(index, VideoTemplateADBean(-2))
                }
            }
        }


        mvpView.onMoreAdsLoaded(beans, hasPrePage, hasNextPage)

    }

    /**
     * 加载开关配置
     */
    fun loadSwitchConfig() {
        // Success and failure both close loading and refresh the view's switch config; on failure
        // applySwitchConfig receives null.
        RxHttp.get("/index/face/qyAdvSwitch")
            .asResponse<SwitchConfigBean>()
            .life(mvpView.lifecycleOwner).subscribe({
            onSwitchConfigLoaded(it)
        }, {
            onSwitchConfigError(it)
        })
    }

    /**
     * collection 0 calls addCollection and any other value calls delCollection, both with type 2.
     * The success handlers flip collection locally and redraw only the row at position.
     */
    override fun toggleCollection(position: Int, videoTemplateBean: VideoTemplateBean) {
        mvpView.showLoading("请稍后")
        if (videoTemplateBean.collection == 0) {
            RxHttp.postForm("/index/memberupgrade/addCollection")
                .add("temp_id", videoTemplateBean.id)
                .add("type", 2)
                .asResponse(String::class.java)
                .life(mvpView.lifecycleOwner).subscribe({
                onCollectionAdded(videoTemplateBean, position, it)
            }, {
                onCollectionAddError(it)
            })
        } else {
            RxHttp.postForm("/index/memberupgrade/delCollection")
                .add("temp_id", videoTemplateBean.id)
                .add("type", 2)
                .asResponse(String::class.java)
                .life(mvpView.lifecycleOwner).subscribe({
                onCollectionRemoved(videoTemplateBean, position, it)
            }, {
                onCollectionRemoveError(it)
            })
        }
    }

    /**
     * 模板下载
     */
    override fun downloadTemplate(bean: VideoTemplateBean) {
        // Stored first because installTemplatePackage and the install callback read it later.
        currentTemplate = bean

        val urlPath = currentTemplate.video_template_file_text
        val templateFileName = currentTemplate.video_template_filename
        // Without a filename no paths can be built, so loading is hidden and nothing else happens.
        if (StringUtils.isEmpty(templateFileName)) {
            mvpView.hideLoading()
            return
        }

        /**
         * 解压后资源目录
         */
        templateDir = StoragePaths.getVideoTemplateFile(templateFileName!!)

        /**
         * 模板、授权文件
         */
        templateFilePath = "${templateDir}${File.separator}${templateFileName}.template"
        // For a filename abc the files are abc.template and abc.lic inside templateDir.
        // hasTemplateFiles needs the directory and both files.
        licenseFilePath = "${templateDir}${File.separator}${templateFileName}.lic"

        /**
         * 模板已存在，直接操作
         */
        if (hasTemplateFiles()) {
            installTemplatePackage()
            return
        }

        FileUtils.delete(templateDir)


        /**
         * 模板Zip存放地址
         */
        val templateZipPath = StoragePaths.getVideoTemplateDir() + templateFileName + ".zip"
        /**
         * 模板zip文件存在
         * 1. 如果unzip后，模板、授权都存在，直接操作
         * 2. unzip后，没有模板、授权，删除模板zip文件
         */
        if (FileUtils.isFileExists(templateZipPath)) {
            // A cached zip that does not unpack into both files falls through to the cleanup below
            // and then to a new download.
            ZipUtils.unzipFile(templateZipPath, templateDir)
            if (hasTemplateFiles()) {
                installTemplatePackage()
                return
            }
        }

        /**
         * 无效数据，清除
         */
        FileUtils.delete(templateDir)
        // Removes the cached zip so a broken archive is not unpacked again on the next call; if no
        // zip exists this does nothing.
        FileUtils.delete(templateZipPath)

        // Only URLs ending in zip are downloaded; otherwise the call ends with loading hidden and
        // no files in place.
        if (StringUtils.isEmpty(urlPath) || !urlPath!!.endsWith("zip")) {
            mvpView.hideLoading()
            return
        }

        /**
         * 下载模板zip包到临时文件
         */
        FileUtils.delete(
            "${StoragePaths.getVideoTemplateDir()}${File.separator}temp_${templateFileName}.zip"
        )
        // The download goes to a temp_ file that is deleted beforehand so no stale file remains.
        // Progress updates reach updateProgress on the Android main thread.
        mvpView.onDownloadStart()
        RxHttp.get(urlPath)
            .downloadTo(
                "${StoragePaths.getVideoTemplateDir()}${File.separator}temp_${templateFileName}.zip",
                AndroidSchedulers.mainThread()
            ) {
                onDownloadProgress(it)
            }
            .life(mvpView.lifecycleOwner).subscribe({
            // The handler receives the path of the downloaded temp file and renames it to the
            // cached zip name.
            onTemplateZipDownloaded(templateZipPath, templateFileName, it)
        }, {
            onTemplateDownloadError(it)
        })
    }

    /**
     * All three paths must exist; a directory holding only one of the two files counts as missing.
     */
    private fun hasTemplateFiles(): Boolean {
        return FileUtils.isFileExists(templateDir) && FileUtils.isFileExists(templateFilePath)
                && FileUtils.isFileExists(licenseFilePath)
    }

    /**
     * Forwards the progress value unchanged to the view.
     */
    private fun onDownloadProgress(progress: Progress) {
        mvpView.updateDownloadProgress(progress.progress)
    }

    private fun onTemplateZipDownloaded(
        zipFilePath: String,
        templateFileName: String,
        downloadedFile: String
    ) {
        // Takes the name after the last slash, so .../abc.zip gives abc.zip. FileUtils.rename then
        // renames the temp_abc.zip download to that name in its own directory, making it the
        // cached zip that the next lines unpack.
        val extractedFilePath = zipFilePath.substring(zipFilePath.lastIndexOf("/") + 1)
        FileUtils.rename(downloadedFile, extractedFilePath)

        /**
         * 将下载的模板zip文件解压，并安装到系统
         */
        ZipUtils.unzipFile(zipFilePath, StoragePaths.getVideoTemplateFile(templateFileName))
        // An archive that lacks either file is deleted along with the unpacked directory, so the
        // next call downloads again.
        if (hasTemplateFiles()) {
            installTemplatePackage()
        } else {
            mvpView.hideLoading()
            /**
             * 无效模板数据，清除
             */
            FileUtils.delete(templateDir)
            FileUtils.delete(zipFilePath)
        }
    }

    /**
     * Only hides loading; no message is shown for a failed download.
     */
    private fun onTemplateDownloadError(it: Throwable?) {
        mvpView.hideLoading()
    }

    /**
     * Reads currentTemplate and both paths set by downloadTemplate, so it must run only after that
     * method has filled them.
     */
    private fun installTemplatePackage() {
        /**
         * 卸载已安装的同名模板
         */
        streamingContext.assetPackageManager.uninstallAssetPackage(
            currentTemplate.video_template_filename,
            13
        )
        // Registered before the install so results reported through the callback reach
        // onFinishAssetPackageInstallation here.
        streamingContext.assetPackageManager.setCallbackInterface(this)

        val pVersion = StringBuilder()
        // installAssetPackage fills pVersion, which is later passed on as packagePath to
        // getTemplateFootageDescs and showTemplateFootage.
        val result = streamingContext.assetPackageManager.installAssetPackage(
            templateFilePath,
            licenseFilePath,
            13,
            false,
            pVersion
        )
        // For results 0 and 2 the handler is called at once; any other result gets no direct call
        // and depends on the registered callback.
        if (result == 0 || result == 2) {
            // 已安装成功
            onFinishAssetPackageInstallation(pVersion.toString(), templateFilePath, 13, result)
        }
    }

    /**
     * Reached directly from installTemplatePackage or as the registered callback. For result 0 or
     * 2 it reads the package's footage descriptions; for other results, or when there are none, it
     * only hides loading.
     */
    override fun onFinishAssetPackageInstallation(
        packagePath: String?,
        packageName: String?,
        assetPackageType: Int,
        resultCode: Int
    ) {
        if (resultCode == 0 || resultCode == 2) {
            val templateFootageDescriptions =
                TemplateFootageHelper.getTemplateFootageDescs(streamingContext, packagePath)
            if (templateFootageDescriptions.isEmpty()) {
                mvpView.hideLoading()
                return
            }

            val processedClipList = arrayListOf<VideoTemplateClipBean>()
            var groupIndex = -1
            // Footage that cannot be replaced is skipped. Each replaceable footage is wrapped clip
            // by clip and then flattened into processedClipList.
            templateFootageDescriptions.forEach customNvsTemplateFootageDesc@{ templateFootageDescription ->
                if (!templateFootageDescription.canReplace) {
                    return@customNvsTemplateFootageDesc
                }
                ArrayList<CustomNvsTemplateFootageCorrespondingClipInfo>()
                    .apply {
                        templateFootageDescription.correspondingClipInfos.forEach {
                            this += CustomNvsTemplateFootageCorrespondingClipInfo().apply {
                                nvsTemplateFootageCorrespondingClipInfo = it
                            }
                        }
                    }
                    .also { clipInfos ->
                        var hasGroup = false
                        // Only footage with two or more clips counts as a group and advances
                        // groupIndex, which starts at -1. For footage A with three clips, B with
                        // one and C with two, A's clips get group 0, B's clip keeps 0 with
                        // hasGroup false, and C's clips get group 1.
                        if (clipInfos.isNotEmpty() && clipInfos.size >= 2) {
                            hasGroup = true
                            groupIndex++
                        }
                        clipInfos.forEach {
                            processedClipList += VideoTemplateClipBean().apply {
                                // Both lengths are differences of the clip's points; inpoint 1000
                                // and outpoint 4000 give a duration of 3000.
                                duration = it.outpoint - it.inpoint
                                trimDuration = it.trimOut - it.trimIn
                                inPoint = it.inpoint
                                needReverse = it.needReverse
                                trackIndex = it.trackIndex
                                type = templateFootageDescription.type
                                this.hasGroup = hasGroup
                                this.groupIndex = groupIndex
                                this.clipIndex = it.clipIndex
                                // Each list is cleared and refilled so the clip holds its own copy
                                // of the footage's timeline indices and nothing left from before.
                                clipIndexInTimelineList.also { list ->
                                    list.clear()
                                    list.addAll(templateFootageDescription.clipIndexInTimelineList)
                                }
                                clipTrackIndexInTimelineList.also { list ->
                                    list.clear()
                                    list.addAll(templateFootageDescription.clipTrackIndexInTimelineList)
                                }
                                footageId = templateFootageDescription.id
                            }
                        }
                    }
            }
            processedClipList.sort()

            // packagePath is asserted non-null here; on the direct path it is the pVersion text.
            mvpView.openMaterialSelect(packagePath!!, processedClipList)
        } else {
            mvpView.hideLoading()
        }
    }

    /**
     * An upgrade produces no clip list; the view only leaves its loading state.
     */
    override fun onFinishAssetPackageUpgrading(
        packagePath: String?,
        packageName: String?,
        assetPackageType: Int,
        resultCode: Int
    ) {
        mvpView.hideLoading()
    }

    /**
     * Loads the collection list with type 2 and state 1. As with the other paged loads, results
     * and errors end in renderTemplateList.
     */
    override fun getPreviewPageVdAndTpnew(id: Long, typeId: Int) {
        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", 2)
            .add("state", 1)
            .add("limit", 30)
            .asPagingClass(VideoTemplateBean::class.java)
            .life(mvpView.lifecycleOwner).subscribe({
            onMyCollectionLoaded(it)
        }, {
            onMyCollectionError(it)
        })
    }

    private fun onMobileLoginSuccess(it: UserInfoBean) {
        AppPreferences.applyUserInfo(true, it)
        AppPreferences.setPushAlias(it.id)
        loadSwitchConfig()
    }

    private fun onMobileLoginError(it: Throwable) {
        mvpView.hideLoading()
        mvpView.showMessage(ErrorMessages.getMessage(it))
    }

    private fun onOneClickLoginSuccess(it: UserInfoBean) {
        AppPreferences.applyUserInfo(true, it)
        AppPreferences.setPushAlias(it.id)
        loadSwitchConfig()
    }

    private fun onOneClickLoginError(it: Throwable) {
        mvpView.hideLoading()
        mvpView.showMessage(ErrorMessages.getMessage(it))
    }

    private fun onSearchPageLoaded(it: BasePagingBean<VideoTemplateBean>) {
        showTemplateList(it.data, it.hasprepage, it.hasnextpage)
    }

    private fun onSearchPageError(it: Throwable) {
        mvpView.onMoreAdsLoaded(null, false, false)
    }

    private fun onPreviewPageLoaded(it: BasePagingBean<VideoTemplateBean>) {
        showTemplateList(it.data, it.hasprepage, it.hasnextpage)
    }

    private fun onPreviewPageError(it: Throwable) {
        mvpView.onMoreAdsLoaded(null, false, false)
    }

    /**
     * Closes the loading that login opened, after the config is stored and before the view reads
     * it again.
     */
    private fun onSwitchConfigLoaded(it: SwitchConfigBean) {
        mvpView.hideLoading()
        AppPreferences.applySwitchConfig(it)
        mvpView.onLoginSuccess()
    }

    /**
     * A failed config load still refreshes the view, with applySwitchConfig given null.
     */
    private fun onSwitchConfigError(it: Throwable) {
        mvpView.hideLoading()
        AppPreferences.applySwitchConfig(null)
        mvpView.onLoginSuccess()
    }

    private fun onCollectionAdded(
        videoTemplateBean: VideoTemplateBean,
        position: Int,
        res: String,
    ) {
        mvpView.hideLoading()
        // Only the local bean changes and the list is not reloaded, so position must still point
        // at this bean.
        videoTemplateBean.collection = 1
        mvpView.onDownloadSuccess(position)
    }

    private fun onCollectionAddError(it: Throwable) {
        mvpView.hideLoading()
        mvpView.showMessage(ErrorMessages.getMessage(it))
    }

    private fun onCollectionRemoved(
        videoTemplateBean: VideoTemplateBean,
        position: Int,
        res: String,
    ) {
        mvpView.hideLoading()
        videoTemplateBean.collection = 0
        mvpView.onDownloadSuccess(position)
    }

    private fun onCollectionRemoveError(it: Throwable) {
        mvpView.hideLoading()
        mvpView.showMessage(ErrorMessages.getMessage(it))
    }

    /**
     * The returned text is not used; success only closes loading and starts the countdown.
     */
    private fun onSmsCodeSent(it: String) {
        mvpView.hideLoading()
        mvpView.onSmsCodeSent()
    }

    private fun onSmsCodeError(it: Throwable) {
        mvpView.hideLoading()
        mvpView.showMessage(ErrorMessages.getMessage(it))
    }

    private fun onMyCollectionLoaded(it: BasePagingBean<VideoTemplateBean>) {
        showTemplateList(it.data, it.hasprepage, it.hasnextpage)
    }

    private fun onMyCollectionError(it: Throwable) {
        mvpView.onMoreAdsLoaded(null, false, false)
    }
}
