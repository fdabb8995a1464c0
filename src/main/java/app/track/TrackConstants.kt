/*
 * Shared string keys and values for event tracking. EVENT_ID and ATTR name the request fields that
 * EventTracker posts, and OTHER is its fallback page source. The page-source constants are values
 * for the page_from attribute, and the later block holds event names.
 */
package app.track

object TrackConstants {
    /**
     * 这是事件id
     */
    const val EVENT_ID = "event_id"

    /**
     * 事件打点三个属性：页面名称、页面来源、事件属性
     */
    const val PAGE_NAME = "page_name"
    /**
     * EventTracker writes the same literal key itself rather than reading this constant, so a
     * change here does not reach it.
     */
    const val PAGE_FROM = "page_from"
    /**
     * The whole attribute map is sent under this key, next to EVENT_ID.
     */
    const val ATTR = "attr"
    /**
     * 公共参数
     */
    fun getDefaultParams(): Map<String, String> = mapOf(PAGE_NAME to PAGE_FROM)


    /**
     * 页面来源，包括
     */
    // 1. 其他
    const val OTHER = "other"
    // 1. 首页-main
    const val MAIN = "main"
    // 2. 登录页-login
    const val LOGIN = "login"
    // 3.底部导航栏-home-首页
    const val HOME = "home"
    // 4.启动后立即弹出-cold_startup
    const val COLD_STARTUP = "cold_startup"
    // 5.订阅页-subscribe
    const val SUBSCRIBE = "subscribe"
    // 6. PS换脸-facechange_main
    const val FACECHANGE_MAIN = "facechange_main"
    // 7. 模版页-template_main
    const val TEMPLATE_MAIN = "template_main"
    // 8. AI特效-effect_main
    const val EFFECT_MAIN = "effect_main"
    // 9. 简单教程-tutorial
    const val TUTORIAL = "tutorial"
    // 10. 编辑页-我的-me
    const val ME = "me"

    // -------------- 事件打点属性 --------------
    const val HOME_SHOW = "home_show"
    /**
     * Event names are lowercase snake_case and mostly start with the page-source value of the
     * screen they belong to, such as home_ and subscribe_.
     */
    const val HOME_BANNER_CLICK = "home_banner_click"
    const val HOME_FUNCTION_CLICK = "home_function_click"

    const val SUBSCRIBE_SHOW = "subscribe_show"
    const val SUBSCRIBE_PAYTYPE_CLICK = "subscribe_paytype_click"
    const val SUBSCRIBE_PAY_CLICK = "subscribe_pay_click"

    const val TUTORIAL_SHOW = "tutorial_show"
    const val TUTORIAL_CLICK = "tutorial_click"

    /**
     * Names ending in _show and _click form pairs for a screen's display and its tap.
     */
    const val PRIVATE_PROTOCOL_SHOW = "private_protocol_show"
    const val SUBSCRIBE_PROTOCOL_SHOW = "subscribe_protocol_show"
    const val CUSTOMER_SERVICE_SHOW = "customer_service_show"
    const val CUSTOMER_SERVICE_CLICK = "customer_service_click"

    /**
     * Save events are split by media kind: picture, sing and video.
     */
    const val FACECHANGE_PICTURE_SAVE = "facechange_picture_save"
    const val FACECHANGE_SING_SAVE = "facechange_sing_save"
    const val FACECHANGE_VIDEO_SAVE = "facechange_video_save"
    const val FACECHANGE_WALLPAPER = "facechange_wallpaper"
    const val FACECHANGE_RINGTONE = "facechange_ringtone"

    const val TEMPLATE_FRIENDS_SAVE = "template_friends_save"
    const val TEMPLATE_FRIENDS_MAKE = "template_friends_make"
    const val TEMPLATE_SEGMENTATION = "template_segmentation"

    /**
     * The effect_ names cover each AI effect and the avatar make and save steps.
     */
    const val EFFECT_RESTORATION = "effect_restoration"
    const val EFFECT_COLOURING = "effect_colouring"
    const val EFFECT_AGE = "effect_age"
    const val EFFECT_GENDER = "effect_gender"
    const val EFFECT_AVATAR_MAKE = "effect_avatar_make"
    const val EFFECT_AVATAR_SAVE = "effect_avatar_save"
    /**
     * These last names have no _show or _click suffix and match no page-source value above.
     */
    const val EQUITY_CODE = "equity_code"
    const val SETTINGS = "settings"
    const val PRIVATE_PROTOCOL = "private_protocol"
    const val SUBSCRIBE_PROTOCOL = "subscribe_protocol"
    const val CUSTOMER_SERVICE = "customer_service"
}
