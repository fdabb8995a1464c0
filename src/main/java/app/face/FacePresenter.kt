/*
 * Runs the network calls behind the extra-service and login view. Each method sends one ApiClient
 * request, binds the observable to the view's lifecycle owner through life(...), and routes success or
 * failure back to the view, usually turning errors into a toast via ErrorMessages. Both login
 * paths chain into loadSwitchConfig, which stores the switch config and then reports login
 * success, so the loading shown when login starts is hidden only after that second request.
 * requestUnlock downloads a video to a path chosen by type and reports start, progress, success
 * and failure. The file-level opt-in is required because KType.javaType, used to build every
 * ResponseCallbackType, is an experimental standard-library API.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.face

import changeface.ExtraServiceContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServiceBuyStateBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BasePresenter
import app.core.AppPreferences
import app.core.StoragePaths

/**
 * Presenter for ExtraServiceContract.View2 with no fields of its own; every callback fetches the
 * view through getView() when it fires rather than capturing it when the request starts.
 */
class FacePresenter @Inject constructor() : BasePresenter<ExtraServiceContract.View>(), ExtraServiceContract.Presenter {
    /**
     * Final step of both login flows. Both outcomes call onLoginSuccess, so a failed config
     * request never stops login from completing; on failure, null is handed to applySwitchConfig
     * in place of server data.
     */
    fun loadSwitchConfig() {
        val observable = RxHttp.get("/index/face/qyAdvSwitch")
            .toObservable(
                ResponseParser<SwitchConfigBean>(
                    typeOf<SwitchConfigBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: SwitchConfigBean ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                // The config is stored before onLoginSuccess, so the view's reaction to login
                // already finds it in AppPreferences.
                AppPreferences.applySwitchConfig(data)
                view.onLoginSuccess()
            },
            { throwable: Throwable? ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                AppPreferences.applySwitchConfig(null)
                view.onLoginSuccess()
            }
        )
    }

    /**
     * Asks the server whether the video's extra service is bought and passes the result to
     * showBuyStateChanged.
     */
    override fun queryBuyState(videoId: Long) {
        getView().showLoading("请稍后")
        val observable = RxHttp.postForm("/index/face/checkPurchased")
            .add("video_id", videoId)
            .toObservable(
                ResponseParser<ChangeFaceVideoExtraServiceBuyStateBean>(
                    typeOf<ChangeFaceVideoExtraServiceBuyStateBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: ChangeFaceVideoExtraServiceBuyStateBean ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showBuyStateChanged(data)
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * Hits the same endpoint as queryBuyState but also sends business_type 2, and the result goes
     * to showBuyState instead of showBuyStateChanged.
     */
    override fun unlockService(videoId: Long) {
        getView().showLoading("请稍后")
        val observable = RxHttp.postForm("/index/face/checkPurchased")
            .add("video_id", videoId)
            .add("business_type", 2)
            .toObservable(
                ResponseParser<ChangeFaceVideoExtraServiceBuyStateBean>(
                    typeOf<ChangeFaceVideoExtraServiceBuyStateBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: ChangeFaceVideoExtraServiceBuyStateBean ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showBuyState(data)
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * Checks membership for type "faceAI" without a loading indicator. Only a success handler is
     * passed, so a failed request calls nothing on the view from here.
     */
    override fun loadPopup() {
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservable(
                ResponseParser<CheckMemberBean>(
                    typeOf<CheckMemberBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: CheckMemberBean ->
                val view: ExtraServiceContract.View = getView()
                view.showMemberState(data)
            }
        )
    }

    override fun checkMember(phoneNumber: String?, captcha: String?) {
        // Phone is checked before captcha, so only one toast shows when both are missing, and no
        // request is sent.
        if (StringUtils.isEmpty(phoneNumber)) {
            getView().showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(captcha)) {
            getView().showToast("请输入验证码")
            return
        }
        getView().showLoading("请稍后")
        // The mobile number gets the +86 country prefix, e.g. "123" is sent as "+86123". The
        // device number is sent with the login request alongside the code.
        val observable = RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$phoneNumber")
            .add("code", captcha)
            .add("tourist_device", DeviceIdProvider.getDeviceNo())
            .toObservable(
                ResponseParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: UserInfoBean ->
                AppPreferences.applyUserInfo(true, data)
                AppPreferences.setPushAlias(data.id)
                // No hideLoading on this success path: loadSwitchConfig hides the indicator after
                // its own request finishes, so one loading state covers both calls.
                this.loadSwitchConfig()
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * Requests a login code. The String body of the response is ignored, and success only tells
     * the view through onCodeSent.
     */
    override fun sendCode(phoneNumber: String?) {
        if (StringUtils.isEmpty(phoneNumber)) {
            getView().showToast("请输入手机号")
            return
        }
        getView().showLoading("请稍后")
        val observable = RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$phoneNumber")
            .toObservable(
                ResponseParser<String>(
                    typeOf<String>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: String? ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.onCodeSent()
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * One-click login with a token from the caller. Unlike checkMember there is no empty-input
     * check here. Success follows the same chain: store user, set alias, then loadSwitchConfig.
     */
    override fun verifyCode(loginToken: String?) {
        getView().showLoading("请稍后")
        val observable = RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", DeviceIdProvider.getDeviceNo())
            .toObservable(
                ResponseParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: UserInfoBean ->
                AppPreferences.applyUserInfo(true, data)
                AppPreferences.setPushAlias(data.id)
                this.loadSwitchConfig()
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * Same membership request as loadPopup, but it shows progress rather than loading. Failure
     * hides that progress here, while success hands the data to showMember without hiding it in
     * this method.
     */
    override fun cancel() {
        getView().showProgress()
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservable(
                ResponseParser<CheckMemberBean>(
                    typeOf<CheckMemberBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: CheckMemberBean ->
                val view: ExtraServiceContract.View = getView()
                view.showMember(data)
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideProgress()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * Fire-and-forget behavior log: templateId is sent as "function", retryCount as "type" and
     * detailType as "value". It is subscribed directly with no lifecycle binding and no view
     * callbacks, so the result is discarded.
     */
    override fun loadVideoList(templateId: Int, retryCount: Int, detailType: String?) {
        RxHttp.postForm("/index/Qytemplate/addUserBehaviorLog")
            .add("function", templateId)
            .add("type", retryCount)
            .add("value", detailType)
            .toObservable(
                ResponseParser<String>(
                    typeOf<String>().javaType
                )
            )
            .subscribe({ }, { })
    }

    /**
     * Loads popup video data and shows it through showPopupVideo, with loading shown for the
     * request's duration.
     */
    override fun purchase() {
        getView().showLoading("请稍后")
        val observable = RxHttp.get("/index/face/wallpaperPopup")
            .toObservable(
                ResponseParser<ChangeFaceVideoExtraServicePopupVideoBean>(
                    typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: ChangeFaceVideoExtraServicePopupVideoBean ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showPopupVideo(data)
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * Loads the unlock state. Success hides loading and passes the bean to showUnlockState. Only a
     * success handler is passed, so a failure triggers no view call here.
     */
    override fun restorePurchase() {
        val observable = RxHttp.get("index/face/checkPurchasedPackage")
            .toObservable(
                ResponseParser<ExtraServiceUnlockStateBean>(
                    typeOf<ExtraServiceUnlockStateBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: ExtraServiceUnlockStateBean ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showUnlockState(data)
            }
        )
    }

    /**
     * Same flow as purchase, but from a different endpoint, and the result goes to
     * showPopupVideoDetail.
     */
    override fun refresh() {
        getView().showLoading("请稍后")
        val observable = RxHttp.get("/index/memberupgrade/getPopupVideo")
            .toObservable(
                ResponseParser<ChangeFaceVideoExtraServicePopupVideoBean>(
                    typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType
                )
            )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { data: ChangeFaceVideoExtraServicePopupVideoBean ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showPopupVideoDetail(data)
            },
            { throwable: Throwable ->
                val view: ExtraServiceContract.View = getView()
                view.hideLoading()
                view.showToast(ErrorMessages.getMessage(throwable))
            }
        )
    }

    /**
     * A null or empty URL fails at once through onDownloadFailed, and onDownloadStart is never
     * called in that case.
     */
    override fun requestUnlock(videoId: Long, videoUrl: String?, type: Int) {
        if (videoUrl == null || videoUrl.isEmpty()) {
            getView().onDownloadFailed()
            return
        }
        getView().onDownloadStart()
        // Target file depends on the type; any previous copy is removed before downloading
        val path: String?
        path = when (type) {
            // Type 2 and type 3 each map to a per-video location keyed by videoId. Any other type,
            // e.g. 1, falls through to the temp directories below.
            2 -> StoragePaths.getCallShowVideoFile(videoId)

            3 -> StoragePaths.getWallpaperVideoFile(videoId)

            else -> {
                // Without watermarking the file goes under the download folder, otherwise under
                // videoTemp. Either way its name is taken from the URL by
                // StoragePaths.getFileName.
                if (AppPreferences.isAddWatermark()) {
                    StoragePaths.getVideoTempDir() + StoragePaths.getFileName(videoUrl)
                } else {
                    StoragePaths.getDownloadVideoDir() + StoragePaths.getFileName(videoUrl)
                }
            }
        }
        // Deletion happens only when FileUtils.f0 returns true for the chosen path.
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }
        // The main-thread scheduler is handed to asDownload together with the progress callback,
        // and that callback calls the view directly to report the value from DownProgress.
        val observable = RxHttp.get(videoUrl).asDownload(
            path,
            AndroidSchedulers.mainThread(),
            { progress: Progress ->
                val view: ExtraServiceContract.View = getView()
                view.onDownloadProgress(progress.progress)
            }
        )
        // The success value is a path string, passed as is to onDownloadSuccess. Any failure maps
        // to onDownloadFailed with no toast.
        observable.life(getView().getLifecycleOwner()).subscribe(
            { path: String? ->
                val view: ExtraServiceContract.View = getView()
                view.onDownloadSuccess(path)
            },
            { throwable: Throwable? ->
                val view: ExtraServiceContract.View = getView()
                view.onDownloadFailed()
            }
        )
    }
}
