/*
 * The app's stored settings, kept in MmkvStore: the signed-in user (applyUserInfo), the server
 * switches (applySwitchConfig) and the local flags of the screens. Several names read one value:
 * the callers name it differently in different screens.
 */
package app.core

import app.util.MmkvStore
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean

/**
 * Each getter reads MmkvStore on every call, and nothing is cached here. A value written by
 * applyUserInfo, applySwitchConfig or a setter is therefore seen at once by every alias that reads
 * the same key.
 */
object AppPreferences {

    /**
     * applyUserInfo writes these nine user keys and clears exactly these nine. PUSH_ALIAS is not
     * among them, so forgetting the user leaves the alias stored.
     */
    private const val USER_ID = "user_id"
    private const val USER_NAME = "user_name"
    private const val USER_AVATAR = "user_avatar"
    private const val USER_MOBILE = "user_mobile"
    private const val USER_TOURIST = "user_tourist"
    private const val USER_EXPIRED = "user_expired"
    private const val USER_REGISTER_TIME = "user_register_time"
    private const val USER_CHANNEL = "user_channel"
    private const val USER_MEMBER_START = "user_member_start"
    private const val PUSH_ALIAS = "push_alias"

    /**
     * Every call to applySwitchConfig overwrites all 24 of these cfg_ keys, so no switch from an
     * earlier config survives a newer one.
     */
    private const val AD_SHOW = "cfg_ad_show"
    private const val DEFAULT_AD = "cfg_default_ad"
    private const val IMMERSIVE_AD = "cfg_immersive_ad"
    private const val IMMERSIVE_POS = "cfg_immersive_pos"
    private const val INSERT_POS = "cfg_insert_pos"
    private const val FACE_LIST_IAD_POS = "cfg_face_list_iad_pos"
    private const val FACE_LIST_SCREEN_AD = "cfg_face_list_screen_ad"
    private const val TEMPLATE_LIST_AD = "cfg_template_list_ad"
    private const val HOME_SCREEN_AD = "cfg_home_screen_ad"
    private const val FACE_OPEN = "cfg_face_open"
    private const val ALLOW_RECORDING = "cfg_allow_recording"
    private const val KOL_ALLOW_RECORDING = "cfg_kol_allow_recording"
    private const val START_GUIDE = "cfg_start_guide"
    private const val LOGIN_METHOD = "cfg_login_method"
    private const val ONE_KEY_BURIED_POINT = "cfg_one_key_buried_point"
    private const val POST_TRACK = "cfg_post_track"
    private const val FACE_RETRY = "cfg_face_retry"
    private const val SPECIAL_CHANNEL = "cfg_special_channel"
    private const val PICTURE_SECURITY = "cfg_picture_security"
    private const val LIVE_DETECTION = "cfg_live_detection"
    private const val SKIP_TIME = "cfg_skip_time"
    private const val TIP_BANNER_INTERVAL = "cfg_tip_banner_interval"
    private const val FREE_TRIAL = "cfg_free_trial"
    private const val FREE_SAVE = "cfg_free_save"

    /**
     * A switch missing from the store reads false unless the caller gives another default.
     */
    private fun flag(key: String, default: Boolean = false) = MmkvStore.getBoolean(key, default)
    private fun number(key: String, default: Int = 0) = MmkvStore.getInt(key, default)
    /**
     * A missing key or a null result both come back as an empty string, so the text getters never
     * return null.
     */
    private fun text(key: String) = MmkvStore.getString(key, "") ?: ""
    /**
     * An absent position reads 5, and any stored value below 1 reads 1. For example, stored 0
     * gives 1, stored 3 gives 3, and stored -2 gives 1.
     */
    private fun position(key: String) = number(key, 5).coerceAtLeast(1)

    // ---- the signed-in user ----

    /** Stores the user when mayUpdateCache and a bean are given; otherwise forgets the user. */
    fun applyUserInfo(mayUpdateCache: Boolean, bean: UserInfoBean?) {
        // Either a false mayUpdateCache or a null bean removes all nine user keys. Because USER_ID
        // is then gone, isLogin2 turns false and the membership and tourist checks read 0.
        if (!mayUpdateCache || bean == null) {
            listOf(USER_ID, USER_NAME, USER_AVATAR, USER_MOBILE, USER_TOURIST, USER_EXPIRED,
                USER_REGISTER_TIME, USER_CHANNEL, USER_MEMBER_START).forEach { MmkvStore.remove(it) }
            return
        }
        MmkvStore.put(USER_ID, bean.id)
        // A null field is stored as an empty string, so the text getters cannot tell a null field
        // from an empty one.
        MmkvStore.put(USER_NAME, bean.username ?: "")
        MmkvStore.put(USER_AVATAR, bean.avatar ?: "")
        MmkvStore.put(USER_MOBILE, bean.mobile ?: "")
        MmkvStore.put(USER_TOURIST, bean.is_tourist)
        MmkvStore.put(USER_EXPIRED, bean.is_expired)
        MmkvStore.put(USER_REGISTER_TIME, bean.createtime ?: "")
        MmkvStore.put(USER_CHANNEL, bean.channel ?: "")
        MmkvStore.put(USER_MEMBER_START, bean.member_start_time ?: "")
    }

    /**
     * The id is stored as its decimal text, so 42 becomes "42". Nothing in this object reads it
     * back.
     */
    fun setPushAlias(id: Long) {
        MmkvStore.put(PUSH_ALIAS, id.toString())
    }

    /**
     * This checks only that user_id exists, not its value, so a stored id of 0 still counts as
     * logged in.
     */
    fun isLogin2() = MmkvStore.contains(USER_ID)
    /**
     * Returns 0 when no user is stored.
     */
    fun getUserId() = MmkvStore.getLong(USER_ID, 0L)
    /**
     * The getters from here on that only call another getter are aliases for one stored value.
     * Changing a key or rule in the base getter changes every alias with it.
     */
    fun getUserId2() = getUserId()
    fun getUserName() = text(USER_NAME)
    val userName2 get() = getUserName()
    fun getUserAvatar() = text(USER_AVATAR)
    val userAvatar2 get() = getUserAvatar()
    fun getUserMobile() = text(USER_MOBILE)
    fun getUserRegisterTime() = text(USER_REGISTER_TIME)
    fun getUserRegisterTimestamp() = getUserRegisterTime()
    fun getUserRegisterChannel() = text(USER_CHANNEL)
    fun getUserMemberStartTime() = text(USER_MEMBER_START)

    /**
     * True only for a stored 1. A missing key reads 0 and so false.
     */
    fun isTourist() = number(USER_TOURIST) == 1
    val isTourist2 get() = isTourist()
    fun isVisitor() = isTourist()

    /** is_expired 3 is a running membership. */
    fun isMember() = number(USER_EXPIRED) == 3
    fun isMember2() = isMember()
    /**
     * These two are constant false, so isAnyMember has the same result as isMember.
     */
    fun isShareMember() = false
    fun isRecallMember() = false
    val isAnyMember get() = isMember() || isShareMember() || isRecallMember()

    /**
     * A watermark is needed unless is_expired is exactly 3. A logged-out user reads 0, so they get
     * one.
     */
    fun isAddWatermark() = !isAnyMember
    fun isAddWatermark2() = isAddWatermark()
    val addWatermark2 get() = isAddWatermark()

    // ---- the server switches ----

    /** Stores the switches of the config; null turns them all off. */
    fun applySwitchConfig(bean: SwitchConfigBean?) {
        // A null bean is replaced by a default-constructed SwitchConfigBean, and every key below
        // is then written from its values.
        val c = bean ?: SwitchConfigBean()
        // An int switch becomes true only when it is exactly 1. Values such as 2 or -1 are stored
        // as false.
        MmkvStore.put(AD_SHOW, c.is_ad_show == 1)
        MmkvStore.put(DEFAULT_AD, c.is_default_ad_show == 1)
        MmkvStore.put(IMMERSIVE_AD, c.is_immersive_ad_show == 1)
        MmkvStore.put(FACE_LIST_SCREEN_AD, c.is_face_list_insert_screen_ad_show == 1)
        MmkvStore.put(TEMPLATE_LIST_AD, c.is_face_template_list_ad_show == 1)
        MmkvStore.put(HOME_SCREEN_AD, c.is_home_screen_insert_ad == 1)
        MmkvStore.put(FACE_OPEN, c.is_face_open == 1)
        MmkvStore.put(ALLOW_RECORDING, c.is_allow_recording == 1)
        MmkvStore.put(KOL_ALLOW_RECORDING, c.is_kol_allow_recording == 1)
        MmkvStore.put(START_GUIDE, c.is_start_guide == 1)
        MmkvStore.put(ONE_KEY_BURIED_POINT, c.is_upload_one_key_login_buried_point == 1)
        MmkvStore.put(POST_TRACK, c.is_post_track == 1)
        MmkvStore.put(SPECIAL_CHANNEL, c.is_special_channel == 1)
        MmkvStore.put(PICTURE_SECURITY, c.is_picture_security == 1)
        MmkvStore.put(LIVE_DETECTION, c.is_live_detection == 1)
        MmkvStore.put(FREE_TRIAL, c.is_free_trial == 1)
        MmkvStore.put(FREE_SAVE, c.is_free_save == 1)
        // The numbers are stored raw. The position clamp in position() runs when they are read,
        // not here.
        MmkvStore.put(LOGIN_METHOD, c.login_method)
        MmkvStore.put(FACE_RETRY, c.face_retry_count)
        MmkvStore.put(IMMERSIVE_POS, c.immersive_ad_position)
        MmkvStore.put(INSERT_POS, c.insert_ad_position)
        MmkvStore.put(FACE_LIST_IAD_POS, c.face_list_iad_position)
        MmkvStore.put(SKIP_TIME, c.change_face_experience_skip_time)
        MmkvStore.put(TIP_BANNER_INTERVAL, c.vip_center_tip_banner_interval)
        // These three keys are written as literals and read back with the same literals by
        // isVideoEnabled, getVideoUrl, getVideoThumb and vipCenterVideoUrl. The strings must stay
        // identical in both places.
        MmkvStore.put("vip_center_video_enabled", c.is_vip_center_video == 1)
        MmkvStore.put("vip_center_video_url", c.vip_center_video_url ?: "")
        MmkvStore.put("vip_center_video_thumb", c.vip_center_video_thumb ?: "")
    }

    fun saveSwitchConfig(bean: SwitchConfigBean?) = applySwitchConfig(bean)

    fun isADShow2() = flag(AD_SHOW)
    val isShowAd get() = isADShow2()
    fun isFeedAdEnabled() = isDefaultADShow2()
    fun isDefaultADShow2() = flag(DEFAULT_AD)
    val isDefaultADShow get() = isDefaultADShow2()
    fun isImmersiveADShow2() = flag(IMMERSIVE_AD)
    fun isImmersiveADShow() = isImmersiveADShow2()
    fun getImmersiveADPosition2() = position(IMMERSIVE_POS)
    fun getImmersiveADPosition() = getImmersiveADPosition2()
    fun getInsertADPosition2() = position(INSERT_POS)
    fun getInsertADPosition() = getInsertADPosition2()
    fun getFaceListIADPosition2() = position(FACE_LIST_IAD_POS)
    fun isFaceListInsertScreenADShow2() = flag(FACE_LIST_SCREEN_AD)
    fun isFaceTemplateListADShow2() = flag(TEMPLATE_LIST_AD)
    /**
     * This needs both the switch and a stored user id, so forgetting the user turns it off even
     * while the switch is on.
     */
    val isHomeScreenInsertADAndLoggedIn get() = flag(HOME_SCREEN_AD) && isLogin2()
    val isFaceOpen2 get() = flag(FACE_OPEN)
    fun isStartGuideActivity2() = flag(START_GUIDE)
    fun getLoginMethod2() = number(LOGIN_METHOD)
    fun getLoginMethod() = getLoginMethod2()
    fun getLoginType() = getLoginMethod2()
    val isUploadOneKeyLoginBuriedPoint2 get() = flag(ONE_KEY_BURIED_POINT)
    fun isPostTrack2() = flag(POST_TRACK)
    fun getFaceRetryCount2() = number(FACE_RETRY)
    fun isSpecialChannel2() = flag(SPECIAL_CHANNEL)
    /**
     * 5 is used only before any config is stored. After applySwitchConfig, the config's own value
     * is returned.
     */
    fun getChangeFaceExperienceSkipTime2() = number(SKIP_TIME, 5)
    /**
     * 3000 is used only when the key is absent.
     */
    fun getVipCenterTipBannerInterval() = number(TIP_BANNER_INTERVAL, 3000)

    /**
     * JvmStatic lets Java code call this on the class without going through INSTANCE. The same
     * holds for each JvmStatic member below.
     */
    @JvmStatic
    fun isFreeTrialEnabled() = flag(FREE_TRIAL)
    fun isFreeSaveEnabled() = flag(FREE_SAVE)

    /** Face checks before a swap: picture security and liveness. */
    fun isPictureSecurity() = flag(PICTURE_SECURITY)
    /**
     * Four names read the picture-security switch, and the next three read the live-detection
     * switch.
     */
    fun isPictureSecurity2() = isPictureSecurity()
    fun isFaceVerify() = isPictureSecurity()
    fun isFaceCheckEnabled() = isPictureSecurity()
    fun isLiveDetection() = flag(LIVE_DETECTION)
    fun isLiveDetection2() = isLiveDetection()
    fun isFaceCheckForced() = isLiveDetection()

    /** Screens stay capturable only when one of the two recording switches is on. */
    val isAllowRecording get() = flag(ALLOW_RECORDING)
    /**
     * These five names all read ALLOW_RECORDING. The five after isKolAllowRecording all read
     * KOL_ALLOW_RECORDING.
     */
    @JvmStatic
    fun isAllowRecording2() = isAllowRecording
    fun isScreenshotAllowed() = isAllowRecording
    @JvmStatic
    fun isScreenCaptureAllowed() = isAllowRecording
    fun isAllowScreenshot() = isAllowRecording
    fun isCaptureAllowed() = isAllowRecording
    val isKolAllowRecording get() = flag(KOL_ALLOW_RECORDING)
    @JvmStatic
    fun isKolAllowRecording2() = isKolAllowRecording
    @JvmStatic
    fun isScreenRecordAllowed() = isKolAllowRecording
    fun isScreenshotWhitelisted() = isKolAllowRecording
    fun isInternalTester() = isKolAllowRecording
    fun isReviewMode() = isKolAllowRecording

    // ---- local flags ----

    var acceptAgreement: Boolean
        get() = flag("accept_agreement")
        set(value) { MmkvStore.put("accept_agreement", value) }
    fun isAcceptAgreement2() = acceptAgreement

    /**
     * This reads true on a fresh install until setFirstLaunch(false) is stored.
     */
    val isFirstLaunch2 get() = flag("first_launch", true)
    fun setFirstLaunch(value: Boolean) { MmkvStore.put("first_launch", value) }

    /**
     * Defaults to true, so an unset store counts as a new user.
     */
    var isNewUser: Boolean
        get() = flag("new_user", true)
        set(value) { MmkvStore.put("new_user", value) }

    var isSessionValid: Boolean
        get() = flag("session_valid")
        set(value) { MmkvStore.put("session_valid", value) }

    /**
     * Reads 0 when it has never been set.
     */
    var lastSessionTimestamp: Long
        get() = MmkvStore.getLong("last_session_timestamp", 0L)
        set(value) { MmkvStore.put("last_session_timestamp", value) }

    val isPrivacyPopupShown get() = flag("privacy_popup_shown")
    fun setPrivacyPopupShown(value: Boolean) { MmkvStore.put("privacy_popup_shown", value) }
    val isPermissionGranted get() = flag("permission_granted")
    fun setPermissionGranted(value: Boolean) { MmkvStore.put("permission_granted", value) }
    /**
     * Defaults to true until it is set to false.
     */
    val isChangeFaceLottieShow2 get() = flag("change_face_lottie_show", true)
    fun setChangeFaceLottieShow(value: Boolean) { MmkvStore.put("change_face_lottie_show", value) }
    fun setUnlockCallShowBubbleShow(value: Boolean) { MmkvStore.put("unlock_call_show_bubble", value) }
    fun setUnlockWallPagerBubbleShow(value: Boolean) { MmkvStore.put("unlock_wall_pager_bubble", value) }
    fun setStartChangeFaceExperience(value: Boolean) { MmkvStore.put("start_change_face_experience", value) }
    @JvmStatic
    fun setShowChangeCourse(value: Boolean) { MmkvStore.put("show_change_course", value) }
    /**
     * Both guides read true until they are turned off.
     */
    fun isShowImmersiveGuide() = flag("show_immersive_guide", true)
    fun setShowImmersiveGuide(value: Boolean) { MmkvStore.put("show_immersive_guide", value) }
    fun isShowEditingGuide() = flag("show_editing_guide", true)
    fun setShowEditingGuide(value: Boolean) { MmkvStore.put("show_editing_guide", value) }
    fun setLastReviewFaceId(id: Long) { MmkvStore.put("last_review_face_id", id) }
    fun setLastReviewFaceWeigh(weigh: Int) { MmkvStore.put("last_review_face_weigh", weigh) }
    /**
     * The string is stored as given, and getMakeImageData returns an empty string when it is
     * absent.
     */
    fun setMakeImageData(data: String) { MmkvStore.put("make_image_data", data) }
    fun getMakeImageData() = text("make_image_data")
    /**
     * dev_mode is never written in this object, so it stays false unless something else puts it.
     */
    val isDevMode get() = flag("dev_mode")
    val vipCenterVideoUrl get() = text("vip_center_video_url")
    fun isVideoEnabled() = flag("vip_center_video_enabled")
    fun getVideoUrl() = text("vip_center_video_url")
    fun getVideoThumb() = text("vip_center_video_thumb")
    /**
     * A null url is stored as an empty string.
     */
    fun setPendingLinkUrl(url: String?) { MmkvStore.put("pending_link_url", url ?: "") }

    /** The VIP centre's leave offers are shown once each until a payment starts. */
    fun isRetainEnabled() = flag("retain_enabled", true)
    /**
     * Both retain flags default to true, so each offer stays on until its setter turns it off.
     */
    fun setRetainEnabled(value: Boolean) { MmkvStore.put("retain_enabled", value) }
    fun isDiscountRetainEnabled() = flag("discount_retain_enabled", true)
    fun setDiscountRetainEnabled(value: Boolean) { MmkvStore.put("discount_retain_enabled", value) }
    /**
     * This writes USER_EXPIRED directly: true stores 3, so isMember turns true, and false stores
     * 0. The next applyUserInfo overwrites it.
     */
    fun setVipMember(value: Boolean) { MmkvStore.put(USER_EXPIRED, if (value) 3 else 0) }
    var upgradeAfterPay: Boolean
        get() = flag("upgrade_after_pay")
        set(value) { MmkvStore.put("upgrade_after_pay", value) }
    var upgradePayPending: Boolean
        get() = flag("upgrade_pay_pending")
        set(value) { MmkvStore.put("upgrade_pay_pending", value) }

    /**
     * push_on defaults to true.
     */
    var isPushOn: Boolean
        get() = flag("push_on", true)
        set(value) { MmkvStore.put("push_on", value) }
    /**
     * isADShow2 and the other ad getters do not read this flag.
     */
    var isNoADMode: Boolean
        get() = flag("no_ad_mode")
        set(value) { MmkvStore.put("no_ad_mode", value) }
    var bindingDone: Boolean
        get() = flag("binding_done")
        set(value) { MmkvStore.put("binding_done", value) }

    /**
     * open_call_show defaults to false, and the video id reads 0 when unset.
     */
    fun isOpenCallShow() = flag("open_call_show")
    fun isOpenCallShow2() = isOpenCallShow()
    fun setOpenCallShow(value: Boolean) { MmkvStore.put("open_call_show", value) }
    fun getCallShowVideoId() = MmkvStore.getLong("call_show_video_id", 0L)
    fun getCallShowVideoId2() = getCallShowVideoId()
    fun setCallShowVideoId(id: Long) { MmkvStore.put("call_show_video_id", id) }

    /**
     * The preview id and the using id are stored under separate keys, so setting one leaves the
     * other as it was.
     */
    var previewWallPagerVideoId: Long
        get() = MmkvStore.getLong("preview_wall_pager_video_id", 0L)
        set(value) { MmkvStore.put("preview_wall_pager_video_id", value) }
    val previewWallPagerVideoId2 get() = previewWallPagerVideoId
    var usingWallPagerVideoId: Long
        get() = MmkvStore.getLong("using_wall_pager_video_id", 0L)
        set(value) { MmkvStore.put("using_wall_pager_video_id", value) }
    val usingWallPagerVideoId2 get() = usingWallPagerVideoId
    var wallPagerVoiceOn: Boolean
        get() = flag("wall_pager_voice_on")
        set(value) { MmkvStore.put("wall_pager_voice_on", value) }
    val isWallPagerVoiceOn2 get() = wallPagerVoiceOn

    /**
     * Both popup times read 0 until the first write.
     */
    var lastSetCallShowPopupTime: Long
        get() = MmkvStore.getLong("last_set_call_show_popup_time", 0L)
        set(value) { MmkvStore.put("last_set_call_show_popup_time", value) }
    var lastSetWallPagerPopupTime: Long
        get() = MmkvStore.getLong("last_set_wall_pager_popup_time", 0L)
        set(value) { MmkvStore.put("last_set_wall_pager_popup_time", value) }
}
