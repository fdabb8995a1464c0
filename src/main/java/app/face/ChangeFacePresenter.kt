/*
 * Drives the face-swap video list screen and its login, purchase-check, popup and download flows.
 * Each method builds one request with ApiClient, parses the body into a bean through
 * ResponseCallbackType, passes the view's lifecycle owner alongside it, and hands the result or an
 * ErrorMessages text to the view. Most methods show a loading dialog before the request and hide
 * it in both callbacks; the two login methods instead leave that to loadSwitchConfig on success.
 * List data arrives as an encoded string that is decoded with StringCodec, parsed by Gson, wrapped
 * in ChangeFaceADBean and padded with ad slots according to AppPreferences flags. AppPreferences
 * is the shared state that these methods write: switch config, last face id and weigh, user info
 * and push alias.
 */
package app.face

import device.DeviceIdProvider
import net.ErrorMessages
import net.ResponseParser
import app.core.AppPreferences
import app.core.StoragePaths
import app.core.StringCodec
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServiceBuyStateBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.RecommendVideoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.life
import changeface.ChangeFaceVideoContract
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

/**
 * 视频换脸列表页 Presenter
 */
@OptIn(ExperimentalStdlibApi::class)
class ChangeFacePresenter @Inject constructor() :
    BasePresenter<ChangeFaceVideoContract.View>(), ChangeFaceVideoContract.Presenter {

    /** 加载开关配置 */
    fun loadSwitchConfig() {
        // Shows no dialog itself. Because it runs after a successful login, its hideLoadingDialog
        // calls close the dialog that checkMember or verifyCode opened.
        RxHttp.get("/index/face/qyAdvSwitch")
            .asParser(
                ResponseParser<SwitchConfigBean>(
                    typeOf<SwitchConfigBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                getView().hideLoadingDialog()
                AppPreferences.saveSwitchConfig(it)
                getView().onLoginSuccess()
            },
            {
                getView().hideLoadingDialog()
                // On failure the stored config is overwritten with null instead of keeping the
                // previous one.
                AppPreferences.saveSwitchConfig(null)
                getView().onLoginSuccess()
            }
        )
    }


    /** 查询购买状态 */
    override fun queryBuyState(video_id: Long) {
        // Uses the same endpoint as unlockService, but sends only video_id and reports through
        // showBuyStateChanged.
        getView().showLoadingDialog("请稍后")
        RxHttp.postForm("/index/face/checkPurchased")
            .add("video_id", video_id)
            .asParser(
                ResponseParser<ChangeFaceVideoExtraServiceBuyStateBean>(
                    typeOf<ChangeFaceVideoExtraServiceBuyStateBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                getView().hideLoadingDialog()
                getView().showBuyStateChanged(it)
            },
            {
                getView().hideLoadingDialog()
                getView().showMessage(ErrorMessages.getMessage(it))
            }
        )
    }

    /**
     * 加载视频列表
     * 解密 data → 判空 → 取第一条更新 SP → 转 AD bean → 注入广告（条件+频率）→ Paging 展示
     */
    override fun loadVideoList(video_id: Long, weigh: Int, page: Int) {
        // Asks for one page of 30 items. The response carries its list as an encoded string in
        // data, plus a nothing flag for the paging view.
        RxHttp.postForm("/index/face/faceVideoList")
            .add("video_id", video_id)
            .add("weigh", weigh)
            .add("page", page)
            .add("limit", 30)
            .asParser(
                ResponseParser<EncodeDataBean>(
                    typeOf<EncodeDataBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                // The decoded string is parsed as a list of ChangeFaceBean. A null parse result
                // becomes an empty list, which then takes the same path as an empty page.
                val list: List<ChangeFaceBean> = GsonUtils.fromJson(
                    StringCodec.decodeString(it.data),
                    object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type
                ) ?: emptyList()

                // 判空
                if (list.isEmpty()) {
                    // An empty page is reported with a null paging bean, the same signal the
                    // failure callback sends.
                    getView().showAdPaging(null)
                    return@subscribe
                }

                // 取第一条更新 SP
                list[0].run {
                    // The first item of every non-empty page overwrites the stored last face id
                    // and weigh. this.weigh is needed because inside run the weigh parameter of
                    // loadVideoList would otherwise shadow the item's property.
                    AppPreferences.setLastReviewFaceId(customBusinessId)
                    AppPreferences.setLastReviewFaceWeigh(this.weigh)
                }

                // 转 AD bean 列表
                val adList = list.map { ChangeFaceADBean(it) }.toMutableList()

                // 广告注入：视频换脸列表页的广告位/频率开关
                if (AppPreferences.isDefaultADShow2() && adList.isNotEmpty()) {
                    // The range 0 until adList.size is fixed when the loop starts, so inserted
                    // entries shift later items right without extending the loop. For example,
                    // with insertADPosition2 = 3 and videos v0..v6, i = 6 inserts before v6. At i
                    // = 3 the item there is still v3, so the result is v0 v1 v2 AD v3 v4 v5 AD v6.
                    for (i in adList.size - 1 downTo 0) {
                        if (i > 0 && i % AppPreferences.getInsertADPosition2() == 0) {
                            // The entry built from -2 instead of a ChangeFaceBean marks an ad slot
                            // in the list.
                            adList.add(i, ChangeFaceADBean(
                                -2
                            ))
                        }
                    }
                }

                // Paging 展示
                getView().showAdPaging(
                    BasePagingBean<ChangeFaceADBean>().apply {
                        data = adList
                        // isNothing is copied from the response's nothing field, not derived from
                        // the page length.
                        nothing = it.nothing
                    }
                )
            },
            {
                // A failed request is shown the same way as an empty page.
                getView().showAdPaging(null)
            }
        )
    }


    /** 查询购买状态（业务类型 2） */
    override fun unlockService(
        video_id: Long
    ) {
        // Uses the same endpoint as queryBuyState, but adds business_type 2, and the result goes
        // to showBuyState instead of showBuyStateChanged.
        getView().showLoadingDialog("请稍后")
        RxHttp.postForm("/index/face/checkPurchased")
            .add("video_id", video_id)
            .add("business_type", 2)
            .asParser(
                ResponseParser<ChangeFaceVideoExtraServiceBuyStateBean>(
                    typeOf<ChangeFaceVideoExtraServiceBuyStateBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                getView().hideLoadingDialog()
                getView().showBuyState(it)
            },
            {
                getView().hideLoadingDialog()
                getView().showMessage(ErrorMessages.getMessage(it))
            }
        )
    }

    /**
     * 获取推荐视频
     */
     override fun loadPopup() {
        // Only one lambda is passed here, unlike the other requests, so this method defines no
        // view reaction to a failed request.
        RxHttp.get("/index/face/saveFaceCoverAndVideo")
            .asParser(
                ResponseParser<RecommendVideoBean>(
                    typeOf<RecommendVideoBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                // hideLoadingDialog runs even though loadPopup itself shows no dialog.
                getView().hideLoadingDialog()
                getView().showRecommendVideo(it)
            },
        )
    }

    // -------- 登录 --------

    /**
     * 手机号验证码登录
     * 输入验证 → 登录 → 保存用户信息 → 加载开关配置
     */
    override fun checkMember(phone: String?, code: String?) {
        // When StringUtils.isEmpty(phone) or StringUtils.isEmpty(code) is true, the matching prompt is shown and the method
        // returns before the dialog or request. phone is tested first, so only one prompt appears.
        if (StringUtils.isEmpty(phone)) { getView().showMessage("请输入手机号"); return }
        if (StringUtils.isEmpty(code)) { getView().showMessage("请输入验证码"); return }
        getView().showLoadingDialog("请稍后")
            // The number is sent with a +86 prefix added here, and the DeviceIdProvider number
            // goes along as tourist_device.
            RxHttp.postForm("/index/login/login")
                .add("mobile", "+86$phone")
                .add("code", code)
                .add("tourist_device", DeviceIdProvider.getDeviceNO())
                .asParser(
                    ResponseParser<UserInfoBean>(
                        typeOf<UserInfoBean>().javaType
                    )
                )
                .life(getView().getLifecycleOwner()).subscribe(
                {
                    // Success does not hide the dialog. User info and push alias are stored first,
                    // then loadSwitchConfig hides the dialog whether its own request succeeds or
                    // fails.
                    AppPreferences.applyUserInfo(true,it)
                    AppPreferences.setPushAlias(it.id)
                    loadSwitchConfig()
                },
                {
                    getView().hideLoadingDialog()
                    getView().showMessage(ErrorMessages.getMessage(it))
                }
            )
    }

    /**
     * 获取验证码
     * 手机号校验 → 发送验证码 → 回调上层
     */
    override fun sendCode(phone: String?) {
        // Applies the same phone check as checkMember and also adds +86 before sending.
        if (StringUtils.isEmpty(phone)) { getView().showMessage("请输入手机号"); return }
        getView().showLoadingDialog("请稍后")
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$phone")
            .asParser(
                ResponseParser<String>(
                    typeOf<String>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                getView().hideLoadingDialog()
                // The parsed String body is not used; success only triggers onRetry on the view.
                getView().onCodeSent()
            },
            {
                getView().hideLoadingDialog()
                getView().showMessage(ErrorMessages.getMessage(it))
            }
        )
    }

    /**
     * 一键登录验证
     * SDK token → 登录 → 保存用户信息 → 加载开关配置
     */
    override fun verifyCode(token: String?) {
        // token is sent without a local check, unlike the phone login. Success follows the same
        // store-then-loadSwitchConfig sequence as checkMember.
        getView().showLoadingDialog("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", DeviceIdProvider.getDeviceNO())
            .asParser(
                ResponseParser<UserInfoBean>(
                    typeOf<UserInfoBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                AppPreferences.applyUserInfo(true,it)
                AppPreferences.setPushAlias(it.id)
                loadSwitchConfig()
            },
            {
                getView().hideLoadingDialog()
                getView().showMessage(ErrorMessages.getMessage(it))
            }
        )
    }

    /**
     * 刷新额外服务弹窗视频
     */
    override fun refresh() {
        // Fetches popup video data from the member-upgrade endpoint and shows it with
        // showPopupVideoDetail.
        getView().showLoadingDialog("请稍后")
        RxHttp.get("/index/memberupgrade/getPopupVideo")
            .asParser(
                ResponseParser<ChangeFaceVideoExtraServicePopupVideoBean>(
                    typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                getView().hideLoadingDialog()
                getView().showPopupVideoDetail(it)
            },
            {
                getView().hideLoadingDialog()
                getView().showMessage(ErrorMessages.getMessage(it))
            }
        )
    }

    /**
     * 加载额外视频
     */
    override fun purchase() {
        // Parses the same ChangeFaceVideoExtraServicePopupVideoBean as refresh, but from the
        // wallpaperPopup endpoint and into showPopupVideo.
        getView().showLoadingDialog("请稍后")
        RxHttp.get("/index/face/wallpaperPopup")
            .asParser(
                ResponseParser<ChangeFaceVideoExtraServicePopupVideoBean>(
                    typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                getView().hideLoadingDialog()
                getView().showPopupVideo(it)
            },
            {
                getView().hideLoadingDialog()
                getView().showMessage(ErrorMessages.getMessage(it))
            }
        )
    }

    /**
     * 处理换脸视频数据：转 AD bean + 广告注入 + 定位视频ID
     */
    fun handleFaceVideos(videoId:Long,
        faceList: List<ChangeFaceBean>,
        hasPrepage : Boolean,
        hasNextPage : Boolean
    ) {
        // face list → AD list
        val videoList: MutableList<ChangeFaceADBean> = ArrayList()
        // Every face bean is wrapped one-to-one before ad slots are inserted, so the wrapped list
        // keeps the order of faceList.
        for (bean in faceList) {
            videoList.add(ChangeFaceADBean(bean))
        }

        // Immersive view pager insertion
        if (AppPreferences.isImmersiveADShow2()) {
            // Uses the immersive flag and immersiveADPosition2 instead of the list-page settings,
            // with the same insert pattern as loadVideoList. indices is fixed at loop start, so
            // with position 2 and v0..v4 the result is v0 v1 AD v2 v3 AD v4.
            for (i in videoList.indices.reversed()) {
                if (i > 0 && i % AppPreferences.getImmersiveADPosition2() == 0) {
                    videoList.add(i, ChangeFaceADBean(-2))
                }
            }
        }

        // 定位当前视频ID位置，找不到时为 0
        var position = 0
        // Searches after insertion, so position indexes the padded list the view receives. Entries
        // whose changeFaceBean is null never equal videoId, and with no match position stays 0.
        for (i in videoList.indices) {
            if (videoList[i].changeFaceBean?.customBusinessId== videoId) {
                position = i
                break
            }
        }

        // The view receives position, the padded list and both page flags together in one call.
        getView().showAdList(position, videoList, hasPrepage,hasNextPage)
    }

    /**
     * 加载换脸视频预览页
     */
    override fun uploadVideo(
        id: Long,
        weigh: Int,
        listVideoId: Long,
        listWeigh: Int
    ) {
        // Sends limit 5 with the previewed id and weigh and the list's video id and weigh; state
        // is always 1.
        getView().showLoadingDialog("请稍后")
        RxHttp.postForm("/index/face/faceVideoPreviewPage")
            .add("state", 1)
            .add("id", id)
            .add("weigh", weigh)
            .add("list_video_id", listVideoId)
            .add("list_weigh", listWeigh)
            .add("limit", 5)
            .asParser(
                ResponseParser<EncodeDataBean>(
                    typeOf<EncodeDataBean>().javaType
                )
            )
            .life(getView().getLifecycleOwner()).subscribe(
            {
                getView().hideLoadingDialog()
                val faceList: List<ChangeFaceBean> = GsonUtils.fromJson(
                    StringCodec.decodeString(it.data), object : com.google.gson.reflect.TypeToken<List<ChangeFaceBean>>() {}.type
                )
                // id is reused as the video to locate, so position points at it when it is in the
                // returned list. hasprepage and hasnextpage pass straight through.
                handleFaceVideos(id, faceList,it. hasprepage,it.hasnextpage)
            },
            {
                getView().hideLoadingDialog()
                getView().showMessage(ErrorMessages.getMessage(it))
            }
        )
    }

    /**
     * 下载解锁视频
     */
    override fun requestUnlock(
        video_id: Long,
        url: String?,
        business_type: Int
    ) {
        // A null or empty url ends the method with showLoading, the same view call used for a
        // failed download, and nothing is requested.
        if (url.isNullOrEmpty()) {
            getView().onDownloadFailed()
            return
        }
        getView().onDownloadStart()
        // business_type 2 selects the call-show file; every other value selects the wallpaper
        // file. Both paths are keyed by video_id.
        val path: String = if (business_type == 2) {
            StoragePaths.getCallShowVideoFile(video_id)
        } else {
            StoragePaths.getWallpaperVideoFile(video_id)
        }
        // When FileUtils.f0(path) is true, the path is deleted before the download starts.
        if (FileUtils.isFileExists(path)) FileUtils.delete(path)
        // The main-thread scheduler is passed to asDownload together with a callback that forwards
        // progress.progress to showProgress.
        RxHttp.get(url)
            .asDownload(path, AndroidSchedulers.mainThread()) { progress ->
                getView().onDownloadProgress(progress.progress)
            }
            .life(getView().getLifecycleOwner()).subscribe(
            {
                // The download result is handed to showToast unchanged.
                getView().onDownloadSuccess(it)
            },
            {
                getView().onDownloadFailed()
            }
        )

    }





}
