/*
 * Presenter for the face-swap screen: it loads paged template previews, toggles favourites,
 * handles login, and runs the upload-then-submit face-swap flows against the server. Each request
 * is bound to the view's lifecycle owner and reports back only through mvpView. Single-video jobs
 * go through uploadFileWithDuration, then submitFaceTask, then handleTaskError, which can retry or
 * show a QPS popup. Multi-face jobs go through submitBatch, then the chained uploadFaceImage
 * calls, then submitChooseFace. The mutable fields hold state that must survive between these
 * asynchronous callbacks.
 */
package face

import changeface.ChangeFaceDetailContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceQPSErrorXPopup
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.life
import mvp.BasePresenter
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import rxhttp.wrapper.param.RxHttp
import app.core.AppPreferences
import app.core.FileUploader
import app.core.StringCodec
import java.io.File
import javax.inject.Inject

class ChangeFacePresenter @Inject constructor() :
    BasePresenter<ChangeFaceDetailContract.View>(), ChangeFaceDetailContract.Presenter {

    /**
     * Read once when the presenter is built, so a later change to the stored retry limit has no
     * effect on this instance.
     */
    private val maxRetryCount = AppPreferences.getFaceRetryCount2()

    /**
     * Sent to the QPS popup endpoint, and it also decides whether that popup auto-dismisses. It
     * only grows while below 5, so it never exceeds 5, and only refresh lowers it, to 0.
     */
    private var failureTotal = 1

    /**
     * Kept so that a retry from handleTaskError can resubmit the same job without uploading again.
     * videoId holds the duration given to uploadFileWithDuration and is sent as video_id.
     */
    private var videoUrl: String = ""
    private var videoId = 0L
    /**
     * Counts consecutive -1 failures of the current video job. uploadFileWithDuration resets it to
     * 0 before each new submission.
     */
    private var retryCount = 0

    /**
     * Batch state filled by submitBatch and read by the upload chain and submitChooseFace.
     * faceFiles and faceIds are kept as separate lists and joined independently, so their order
     * must match.
     */
    private val faceFiles = mutableListOf<String>()
    private val faceIds = mutableListOf<String>()
    private val uploadedUrls = mutableListOf<String>()
    private var projectId: String? = null
    private var modelId: String? = null
    /**
     * Index into faceFiles of the file currently being uploaded. It only moves forward after that
     * file's upload succeeds.
     */
    private var currentIndex = 0

    /**
     * Fetches one page of 30 previews by id. The payload sits encoded in EncodeDataBean.data and
     * is decoded by StringCodec before Gson parses it into a list.
     */
    override fun queryTask(id: Long, page: Int) {
        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", 1)
            .add("state", page)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(EncodeDataBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ encodeDataBean ->
                val changeFaceBeanList = GsonUtils.fromJson<List<ChangeFaceBean>>(
                    StringCodec.decodeString(encodeDataBean.data),
                    object : TypeToken<List<ChangeFaceBean>>() {}.type
                )
                showPreviewList(changeFaceBeanList, encodeDataBean.hasprepage, encodeDataBean.hasnextpage)
            }, {
                // On any failure the view gets a null list with both paging flags false, and no
                // message is shown.
                mvpView.showAdList(null, false, false)
            })
    }

    /**
     * Runs as the last step of both login flows. Both branches close the two loading states, and a
     * failed request stores a null config in place of skipping the update.
     */
    fun fetchSwitchConfig() {
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(ResponseParser<SwitchConfigBean>(SwitchConfigBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({
                mvpView.dismissLoading()
                AppPreferences.applySwitchConfig(it)
                mvpView.dismissLoading2()
            }, {
                mvpView.dismissLoading()
                AppPreferences.applySwitchConfig(null)
                mvpView.dismissLoading2()
            })
    }

    /**
     * Toggles the template's favourite state. A collection value of 0 adds it and any other value
     * removes it, and the local flag is flipped only after the server accepts the change.
     */
    override fun submitChangeFace(position: Int, changeFaceBean: ChangeFaceBean) {
        mvpView.showLoading("请稍后")
        // Collection type sent to the server depends on the template's content type
        val type = when (changeFaceBean.ctype) {
            1 -> 1
            2 -> 5
            else -> 3
        }
        if (changeFaceBean.collection == 0) {
            RxHttp.postForm("/index/memberupgrade/addCollection")
                .add("temp_id", changeFaceBean.customBusinessId)
                .add("type", type)
                .asParser(ResponseParser<String>(String::class.java))
                .life(mvpView.getLifecycleOwner())
                .subscribe({ data ->
                    mvpView.dismissLoading()
                    changeFaceBean.collection = 1
                    // The view receives the list position so it can refresh that item. On failure
                    // the bean keeps its old collection value.
                    mvpView.showProgress(position)
                }, {
                    mvpView.dismissLoading()
                    mvpView.showToast(ErrorMessages.message(it))
                })
        } else {
            RxHttp.postForm("/index/memberupgrade/delCollection")
                .add("temp_id", changeFaceBean.customBusinessId)
                .add("type", type)
                .asParser(ResponseParser<String>(String::class.java))
                .life(mvpView.getLifecycleOwner())
                .subscribe({ data ->
                    mvpView.dismissLoading()
                    changeFaceBean.collection = 0
                    mvpView.showProgress(position)
                }, {
                    mvpView.dismissLoading()
                    mvpView.showToast(ErrorMessages.message(it))
                })
        }
    }

    /**
     * Same decode-and-show flow as queryTask, but paged by category and the three weigh values, so
     * the server can resume ordering from the last item shown.
     */
    override fun uploadMediaTask(type: Int, cid: Long, page: Int, id: Long, weigh_recommend: Int, weigh_new: Int, weigh: Int) {
        RxHttp.postForm("/index/quavedex/previewPage")
            .add("type", type)
            .add("cid", cid)
            .add("state", page)
            .add("id", id)
            .add("weigh_recommend", weigh_recommend)
            .add("weigh_new", weigh_new)
            .add("weigh", weigh)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(EncodeDataBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ encodeDataBean ->
                val changeFaceBeanList = GsonUtils.fromJson<List<ChangeFaceBean>>(
                    StringCodec.decodeString(encodeDataBean.data),
                    object : TypeToken<List<ChangeFaceBean>>() {}.type
                )
                showPreviewList(changeFaceBeanList, encodeDataBean.hasprepage, encodeDataBean.hasnextpage)
            }, {
                mvpView.showAdList(null, false, false)
            })
    }

    /**
     * A third preview variant, keyed by collection_id, with the same parsing and the same silent
     * failure handling.
     */
    override fun loadFaceAds(cid: Long, id: Long, page: Int, weigh: Int) {
        RxHttp.postForm("/index/quavedex/previewPageVideoCt")
            .add("collection_id", cid)
            .add("id", id)
            .add("state", page)
            .add("weigh", weigh)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(EncodeDataBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ data ->
                val changeFaceBeanList = GsonUtils.fromJson<List<ChangeFaceBean>>(
                    StringCodec.decodeString(data.data),
                    object : TypeToken<List<ChangeFaceBean>>() {}.type
                )
                showPreviewList(changeFaceBeanList, data.hasprepage, data.hasnextpage)
            }, {
                mvpView.showAdList(null, false, false)
            })
    }

    /**
     * Central failure handler. -1 means the job can be retried, -2 shows the failed dialog, and
     * every other code, including the -3 that local callers pass, shows the error dialog with msg.
     */
    fun handleTaskError(code: Int, msg: String) {
        when (code) {
            -1 -> {
                // With maxRetryCount 3, the first three -1 results resubmit the job, and the
                // fourth pushes retryCount to 4 and goes to the QPS popup.
                retryCount++
                if (retryCount > maxRetryCount) {
                    if (failureTotal < 5) {
                        failureTotal++
                    }
                    fetchQpsPopup()
                } else {
                    // This resubmits with the stored videoUrl and videoId, and submitFaceTask
                    // shows its loading again.
                    submitFaceTask()
                }
            }
            -2 -> {
                // Clearing the task with null lets the view leave its in-progress state before the
                // blocking dialog opens. The dialog cannot be closed by the back key or an outside
                // touch.
                mvpView.dismissLoading()
                mvpView.showTask(null)
                XPopup.Builder(mvpView.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceFailedXPopup(mvpView.activity))
                    .show()
            }
            else -> {
                mvpView.dismissLoading()
                mvpView.showTask(null)
                XPopup.Builder(mvpView.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceErrorXPopup(mvpView.activity).apply {
                        setErrorMessage(msg)
                    })
                    .show()
            }
        }
    }

    /**
     * Wraps each bean for the adapter and, when immersive ads are on, inserts placeholder entries.
     * The range is fixed before the loop starts and walked from the end, so inserted entries do
     * not shift the items still to be visited.
     */
    private fun showPreviewList(list: List<ChangeFaceBean>, hasPrev: Boolean, hasNext: Boolean) {
        val adList = mutableListOf<ChangeFaceADBean>()
        list.forEach { adList.add(ChangeFaceADBean(it)) }
        if (AppPreferences.isImmersiveADShow2()) {
            // Insert an ad placeholder at every configured interval
            for (i in adList.size - 1 downTo 0) {
                // With 5 items and an interval of 2, an entry goes in at index 4, giving
                // a,b,c,d,X,e, then another at index 2, giving a,b,X,c,d,X,e.
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    adList.add(i, ChangeFaceADBean(-2))
                }
            }
        }
        mvpView.showAdList(adList, hasPrev, hasNext)
    }

    /**
     * Sends every uploaded URL and face id as comma-joined strings, in upload order, with the
     * project and model ids that submitBatch stored.
     */
    private fun submitChooseFace() {
        RxHttp.postForm("/index/face/chooseFace")
            .add("image", uploadedUrls.joinToString(","))
            .add("faceid", faceIds.joinToString(","))
            .add("projectid", projectId)
            .add("modelid", modelId)
            .asParser(ResponseParser<String>(String::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ data ->
                mvpView.dismissLoading()
                mvpView.showChooseFaceResult(data)
            }, {
                // Any failure goes to the error dialog branch of handleTaskError with the server's
                // message.
                handleTaskError(-3, ErrorMessages.message(it))
            })
    }

    /**
     * Submits the single-video job. It is reached from a fresh upload and from each -1 retry, and
     * it always reads the shared videoUrl and videoId fields.
     */
    private fun submitFaceTask() {
        mvpView.showLoading("制作中")
        RxHttp.postForm("/index/face/submitFaceTaskSpecial")
            .add("url", videoUrl)
            .add("video_id", videoId)
            .asParser(ResponseParser<String>(String::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ data ->
                mvpView.dismissLoading()
                // The response string is encoded like the preview payloads, so it is decoded
                // before being parsed into a ChangeFaceTaskBean.
                val task = GsonUtils.fromJson(StringCodec.decodeString(data), ChangeFaceTaskBean::class.java)
                mvpView.showTask(task)
            }, {
                // The server's error code is passed through unchanged, so only a -1 from the
                // server leads to a retry.
                handleTaskError(ErrorMessages.code(it), ErrorMessages.message(it))
            })
    }

    /**
     * Sends the uploaded image URL for detection. The result string and the local file both go to
     * the view, so it can show the image without downloading it.
     */
    private fun checkFaceImage(url: String, file: File) {
        LogUtils.e(url)
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)
            .asParser(ResponseParser<String>(String::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ data ->
                mvpView.dismissLoading()
                mvpView.showResultImage(data, file)
            }, {
                mvpView.dismissLoading()
                mvpView.showToast(ErrorMessages.message(it))
                // On failure the view is reset to its empty state as well as being shown the
                // message.
                mvpView.showEmptyState()
            })
    }

    /**
     * Reached once retries are used up. The popup image comes from the server, which receives the
     * running failure total.
     */
    private fun fetchQpsPopup() {
        RxHttp.postForm("/index/Index/qpsPopup")
            .add("failures_total", failureTotal)
            .asParser(ResponseParser<String>(String::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ data ->
                mvpView.dismissLoading()
                mvpView.showTask(null)
                val popup = ChangeFaceQPSErrorXPopup(mvpView.activity).apply {
                    setQPSErrorImage(data)
                    // Starting from the initial 1, the first exhaustion raises the total to 2, so
                    // the popup auto-dismisses. After refresh sets it to 0, the next exhaustion
                    // raises it to 1, so that popup stays until the user closes it.
                    setAutoDismiss(failureTotal != 1)
                }
                XPopup.Builder(mvpView.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show()
            }, {
                // If the popup request itself fails, the user still gets a blocking error dialog
                // with that failure's message.
                mvpView.dismissLoading()
                mvpView.showTask(null)
                XPopup.Builder(mvpView.activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceErrorXPopup(mvpView.activity).apply {
                        setErrorMessage(ErrorMessages.message(it))
                    })
                    .show()
            })
    }

    /**
     * Unlike the other preview loaders, this one shows a loading state and a toast on failure. It
     * also sends the position in the current list as list_video_id and list_weigh.
     */
    override fun pollResult(id: Long, page: Int, weigh: Int, list_video_id: Long, list_weigh: Int) {
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/face/faceVideoPreviewPage")
            .add("state", page)
            .add("id", id)
            .add("weigh", weigh)
            .add("list_video_id", list_video_id)
            .add("list_weigh", list_weigh)
            .add("limit", 30)
            .asParser(ResponseParser<EncodeDataBean>(EncodeDataBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ data ->
                mvpView.dismissLoading()
                val changeFaceBeanList = GsonUtils.fromJson<List<ChangeFaceBean>>(
                    StringCodec.decodeString(data.data),
                    object : TypeToken<List<ChangeFaceBean>>() {}.type
                )
                showPreviewList(changeFaceBeanList, data.hasprepage, data.hasnextpage)
            }, {
                mvpView.dismissLoading()
                mvpView.showToast(ErrorMessages.message(it))
            })
    }

    /**
     * Logs in with phone and code. Empty input is rejected before any request is made, and the
     * phone is sent with a +86 prefix.
     */
    override fun bindPhone(phone: String?, code: String?) {
        if (StringUtils.isEmpty(phone)) {
            mvpView.showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            mvpView.showToast("请输入验证码")
            return
        }
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$phone")
            .add("code", code)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asParser(ResponseParser<UserInfoBean>(UserInfoBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ bean ->
                AppPreferences.applyUserInfo(true, bean)
                AppPreferences.setPushAlias(bean.id)
                // Loading is left open here on purpose, because fetchSwitchConfig closes it once
                // the config has been applied.
                fetchSwitchConfig()
            }, {
                mvpView.dismissLoading()
                mvpView.showToast(ErrorMessages.message(it))
            })
    }

    /**
     * Asks the server to send a code to the number, and tells the view through onCodeSent so it
     * can move to code entry.
     */
    override fun checkMember(phone: String?) {
        if (StringUtils.isEmpty(phone)) {
            mvpView.showToast("请输入手机号")
            return
        }
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$phone")
            .asParser(ResponseParser<String>(String::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({
                mvpView.dismissLoading()
                mvpView.onCodeSent()
            }, {
                mvpView.dismissLoading()
                mvpView.showToast(ErrorMessages.message(it))
            })
    }

    /**
     * Logs in with a one-click login token and the device id. After that it follows the same path
     * as bindPhone: store the user, set the push alias, then fetch the switch config.
     */
    override fun requestCode(token: String?) {
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", DeviceIdProvider.deviceId())
            .asParser(ResponseParser<UserInfoBean>(UserInfoBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ userInfoBean ->
                AppPreferences.applyUserInfo(true, userInfoBean)
                AppPreferences.setPushAlias(userInfoBean.id)
                fetchSwitchConfig()
            }, {
                mvpView.dismissLoading()
                mvpView.showToast(ErrorMessages.message(it))
            })
    }

    /**
     * Checks membership for the faceAI type. The success path leaves loading open and passes the
     * bean to the view. The failure path closes loading and passes null, so showMemberCheck must
     * handle both.
     */
    override fun cancel() {
        mvpView.showLoading("请稍后")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .asParser(ResponseParser<CheckMemberBean>(CheckMemberBean::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ bean ->
                mvpView.showMemberCheck(bean)
            }, {
                mvpView.dismissLoading()
                mvpView.showToast(ErrorMessages.message(it))
                mvpView.showMemberCheck(null)
            })
    }

    /**
     * Uploads a single photo for the compliance check. A missing or null file is rejected with a
     * toast before the uploader is called.
     */
    override fun uploadImage(b: File?) {
        if (!FileUtils.isFileExists(b)) {
            mvpView.showToast("素材有误，请确认后重新上传")
            return
        }
        // The uploader reports through callbacks, so UI calls are posted to the main thread.
        // Progress is not shown.
        FileUploader.getInstance().upload(b!!.absolutePath, object : FileUploader.UploadCallback {
            override fun onProgress(progress: Long, length: Long) {
            }

            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    mvpView.showLoading("正在验证上传照片的合规性")
                }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    mvpView.dismissLoading()
                    handleTaskError(-3, "图片上传失败，请稍后再试")
                }
            }

            override fun onSuccess(url: String) {
                // A successful upload goes straight on to checkFaceImage with the returned URL and
                // the same file.
                checkFaceImage(url, b)
            }

        })
    }

    /**
     * Sends the verification token and the image data to the server. Only a success, whose
     * response body is unused, leads to showImage with the local face file.
     */
    override fun uploadChangeFace(bizToken: String, imageData: String, faceFile: File) {
        mvpView.showLoading("正在验证是否本人，请稍等")
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .asParser(ResponseParser<String>(String::class.java))
            .life(mvpView.getLifecycleOwner())
            .subscribe({ data ->
                mvpView.dismissLoading()
                mvpView.showImage(faceFile)
            }, {
                mvpView.dismissLoading()
                mvpView.showToast(ErrorMessages.message(it))
                mvpView.showEmptyState()
            })
    }

    /**
     * Resets the failure total that fetchQpsPopup sends. Retry counts are not touched here.
     */
    override fun refresh() {
        failureTotal = 0
    }

    /**
     * Fire-and-forget behaviour log. The result is ignored and the call is not tied to the view's
     * lifecycle, so it can finish after the screen is gone.
     */
    override fun loadPage(module: Int, action: Int, extraParam: String) {
        RxHttp.postForm("/index/Qytemplate/addUserBehaviorLog")
            .add("function", module)
            .add("type", action)
            .add("value", extraParam)
            .asResponse(String::class.java)
            .subscribe({ }, { })
    }

    /**
     * Uploads the source image and then starts a video face-swap job with the given duration.
     */
    override fun uploadFileWithDuration(image: File?, duration: Long) {
        if (!FileUtils.isFileExists(image)) {
            mvpView.showToast("素材有误，请确认后重新上传")
            return
        }
        FileUploader.getInstance().upload(image!!.absolutePath, object : FileUploader.UploadCallback {
            override fun onProgress(progress: Long, length: Long) {
            }

            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    mvpView.showLoading("制作中")
                }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    LogUtils.e(message)
                    mvpView.dismissLoading()
                    handleTaskError(-3, "图片上传失败，请稍后再试")
                }
            }

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    // These fields are stored on the main thread before submitFaceTask reads them.
                    // Resetting retryCount gives each new job the full number of retries.
                    retryCount = 0
                    videoUrl = url
                    videoId = duration
                    submitFaceTask()
                }
            }
        })
    }

    /**
     * Starts a multi-face job. An empty file list is rejected before any state changes, and all
     * batch fields are replaced, so results from an earlier batch are never mixed in.
     */
    override fun submitBatch(faceFileList: List<String>, faceIdList: List<String>, projectId: String?, modelId: String?) {
        if (faceFileList.isEmpty()) {
            mvpView.showToast("素材有误，请确认后重新上传")
            return
        }
        this.faceFiles.clear()
        this.faceFiles.addAll(faceFileList)
        this.faceIds.clear()
        this.faceIds.addAll(faceIdList)
        // Restarting at 0 and clearing uploadedUrls keeps the index of each URL equal to the index
        // of the file that produced it.
        this.currentIndex = 0
        this.uploadedUrls.clear()
        this.projectId = projectId
        this.modelId = modelId
        mvpView.showLoading("制作中")
        // Only the first file is uploaded here. Each later file starts from the success callback
        // of the previous one.
        uploadFaceImage(this.faceFiles[currentIndex])
    }

    /**
     * Uploads one batch file. A failure stops the chain and shows the error dialog, and the
     * partial uploadedUrls remain until the next submitBatch clears them.
     */
    private fun uploadFaceImage(file: String) {
        FileUploader.getInstance().upload(file, object : FileUploader.UploadCallback {
            override fun onProgress(progress: Long, length: Long) {
            }

            override fun onStart() {
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    LogUtils.e(message)
                    mvpView.dismissLoading()
                    handleTaskError(-3, "图片上传失败，请稍后再试")
                }
            }

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    // With 3 files: after index 0 succeeds, 0 is less than 2, so index 1 is
                    // uploaded; the same happens for index 1; after index 2 succeeds,
                    // submitChooseFace sends all three URLs.
                    uploadedUrls.add(url)
                    // Upload the files one after another, then submit them together
                    if (currentIndex >= faceFiles.size - 1) {
                        submitChooseFace()
                    } else {
                        currentIndex++
                        uploadFaceImage(faceFiles[currentIndex])
                    }
                }
            }
        })
    }
}
