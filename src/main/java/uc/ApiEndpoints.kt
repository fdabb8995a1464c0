/*
 * Gathers the server endpoint addresses the app calls as compile-time string constants, grouped by
 * backend controller. Nearly every value is a path starting with "/index/" and carries no scheme
 * or host, so the code that sends the request must supply a base address. The two ad-log entries
 * are the exception: they are complete URLs, a primary one and a backup, and must not be prefixed.
 * Values keep their mixed capitalisation, abbreviations and suffixes exactly as written, so treat
 * each one as an opaque string rather than rebuilding it from the constant's name.
 */
package uc

object ApiEndpoints {
    const val loginTourist = "/index/login/touristlogin"
    const val loginAccount = "/index/login/login"
    const val loginCaptchaV2 = "/index/login/get_captcha_v2"
    const val loginOneClick = "/index/login/oneClickLogin"
    const val loginActive = "/index/login/active"
    const val loginDeviceNo = "/index/login/getDeviceNo"

    /**
     * Unlike the relative paths, these two are absolute URLs on separate hosts. The backup reaches
     * the insertAdvLog action without the "/action" segment that the primary has, so a caller
     * cannot get the backup by swapping only the host.
     */
    const val adLogInsertUrl = "https://event.analytics.example/action/index/Advlog/insertAdvLog"
    const val adLogInsertBackupUrl = "https://event-backup.analytics.example/index/Advlog/insertAdvLog"

    /**
     * Order endpoints come in plain, upgrade and ldx variants for each of the two payment
     * channels. The controller segment is "order" in some values and "Order" in others, so each
     * value must be kept exactly as written rather than normalised.
     */
    const val orderWxPay = "/index/order/wxpay"
    const val orderAlipay = "/index/order/alipay"
    const val orderWxPayUpgrade = "/index/Order/wxpayupgrade"
    const val orderAlipayUpgrade = "/index/Order/alipayupgrade"
    const val orderWxPayLdx = "/index/Order/wxpayldx"
    const val orderWxPayLdxAndBzPg = "/index/order/wxpayLdxAndBzPg"
    const val orderAlipayLdx = "/index/Order/alipayldx"
    const val orderAlipayLdxAndBzPg = "/index/order/alipayLdxAndBzPg"

    const val indexUserConfig = "/index/index/userConfig"
    const val indexPopupPrivate = "/index/index/PopupPrivate"
    const val indexQpsPopup = "/index/Index/qpsPopup"

    const val goodsSVipPackageAndPeriod = "/index/goods/getSVipPackageAndPeriod"

    const val articleGoodsSubAgreement = "/index/article/getGoodsSubAgreement"
    const val articleGoodsUseAgreement = "/index/article/getGoodsUseAgreement"
    const val articleUserYsxy = "/index/article/getUserYsxy"
    const val articleUserYhxy = "/index/article/getUserYhxy"

    /**
     * The path segment is the lowercase "memberconfig" while the constant names are camel-cased,
     * and the final segments mix styles too (getMembertext next to getGuidetext). Only the value
     * shows the exact path.
     */
    const val memberConfigAddLoginCount = "/index/memberconfig/addLoginCount"
    const val memberConfigAddGuideUser = "/index/memberconfig/addGuideUser"
    const val memberConfigUserCode = "/index/memberconfig/getUserCode"
    const val memberConfigMemberText = "/index/memberconfig/getMembertext"
    const val memberConfigMemberImg = "/index/memberconfig/getMemberimg"
    const val memberConfigGuideTemplateSpecial = "/index/memberconfig/getGuideTemplateSpecial"
    const val memberConfigGetGuideText = "/index/memberconfig/getGuidetext"
    const val memberConfigWxBinding = "/index/memberconfig/wxBinding"

    const val eventInsert="/index/event/insertEvent"

    /**
     * Several face paths end in "new" or "New" (getImageDetectionnew, peopleComparisonNew,
     * peopleSexNew), but the constant names leave that suffix out. A constant's name alone
     * therefore does not reveal which route it calls.
     */
    const val faceWallpaperPopup="/index/face/wallpaperPopup"
    const val faceGetVideo = "/index/face/getVideo"
    const val faceVideoList = "/index/face/faceVideoList"
    const val faceSaveCoverAndVideo = "/index/face/saveFaceCoverAndVideo"
    const val faceKuangshiVerify = "/index/face/getKuangshiVerify"
    const val faceChoose = "/index/face/chooseFace"
    const val faceImageDetection = "/index/face/getImageDetectionnew"
    const val facePeopleComparison = "/index/face/peopleComparisonNew"
    const val facePeopleDivision = "/index/face/peopleDivision"
    const val facePeopleSex = "/index/face/peopleSexNew"
    const val facePeopleAge = "/index/face/peopleAgeNew"
    const val facePictureColor = "/index/face/pictureColorNew"
    const val facePeopleClear = "/index/face/peopleClear"
    const val facePeopleCartoon = "/index/face/peopleCartoon"
    const val facePeopleStyle = "/index/face/peopleStyleNew"
    const val facePeopleVideo = "/index/face/peopleVideoNew"
    /**
     * Special-collection endpoints use the "quavedex" controller rather than "face". The
     * constant prefix quaveDex marks them, but both kinds are interleaved in this block.
     */
    const val quaveDexCollectionBannerList = "/index/quavedex/collectionBannerList"
    const val quaveDexGetCategoryList = "/index/quavedex/getCategoryList"
    const val quaveDexGetVideoList = "/index/quavedex/getVideoList"
    const val quaveDexCollectionDetails = "/index/quavedex/collectionDetails"
    const val quaveDexUseInterface = "/index/quavedex/useSpecialInterface"
    const val quaveDexPreviewPage = "/index/quavedex/previewPage"
    const val quaveDexPreviewPageVideoCt = "/index/quavedex/previewPageVideoCt"
    /**
     * Although it sits among the quavedex entries, this value calls the "face" controller, as
     * its plain face prefix indicates.
     */
    const val facePreviewPageVideoTp = "/index/face/previewPageVideoTp"
    const val faceQyAdvSwitch = "/index/face/qyAdvSwitch"
    const val faceVideoPreviewPage = "/index/face/faceVideoPreviewPage"
    const val facePackageInfo = "/index/face/packageInfo"
    const val faceSubmitTaskSpecial = "/index/face/submitFaceTaskSpecial"
    const val quaveDexVideoRecommendList = "/index/quavedex/videoRecommendList"
    const val faceQueryTask = "/index/face/queryFaceTask"
    const val facePurchasedPackageCheck = "index/face/checkPurchasedPackage"
    const val faceCheckPurchased = "/index/face/checkPurchased"
    const val facePurchasedVideoListSpecial = "/index/face/purchasedVideoListSpecial"

    const val memberUesEquityCode = "/index/member/uesEquityCode"
    const val memberUpgradeCollectionList = "/index/memberupgrade/collectionListnew"
    const val memberUpgradeGetPopupVideo = "/index/memberupgrade/getPopupVideo"
    const val memberUpgradeSearchVideo = "/index/memberupgrade/searchVideo"
    const val memberUpgradePreviewVideo = "/index/memberupgrade/previewVideo"
    const val memberUpgradeAddCollection = "/index/memberupgrade/addCollection"
    const val memberUpgradeDelCollection = "/index/memberupgrade/delCollection"
    const val memberUpgradePreviewPageVdAndTp = "/index/memberupgrade/previewPageVdAndTpnew"

    const val memberApplyPartner = "/index/member/applyPartner"
    const val memberH5RegisterCode = "/index/member/h5RegisterCode"
    const val memberMyIncome = "/index/member/myIncome"
    const val memberMyTeamLists = "/index/member/myTeamListsNew"
    const val memberMyTeam = "/index/member/myTeam"
    const val memberCheck = "/index/member/checkMember"
    const val memberWithdraw = "/index/member/withdraw"
    const val memberCancelAccount = "/index/member/cancelAccount"
    const val memberAdvertisePublic = "/index/member/advertisePublic"
    const val memberLogLoginTime = "/index/member/logLoginTime"
    const val memberGetSpecial = "/index/member/getMemberSpecial"
    /**
     * The memberUpgradeThree constants begin inside the member block, but all of them call the
     * separate "memberupgradethree" controller, not "member" or "memberupgrade". The run continues
     * after the blank line.
     */
    const val memberUpgradeThreeUpgradePopup = "/index/memberupgradethree/upgradePopup"
    const val memberUpgradeThreeUpgradeDetail = "/index/memberupgradethree/getUpgradeDetail"
    const val memberUpgradeThreeHomePopup = "/index/memberupgradethree/homePopup"
    const val memberUpgradeThreeHomeBall = "/index/memberupgradethree/homeballnew"

    const val memberUpgradeThreeShareUrl = "/index/memberupgradethree/getShareurl"
    const val memberUpgradeThreeBannerList = "/index/memberupgradethree/getBannerList"
    const val memberUpgradeThreeGuideHigh = "/index/memberupgradethree/guideHighNew"
    const val memberUpgradeThreeMyselfBanner = "/index/memberupgradethree/myselfBanner"
    const val memberUpgradeThreeUserCoupon = "/index/memberupgradethree/getUserCoupon"

    /**
     * These four use a capitalised "Member" segment, unlike the lowercase "member" paths above,
     * even though their constant names share the same member prefix.
     */
    const val memberCheckRecall = "/index/Member/checkRecallMember"
    const val memberGetShortcuts = "/index/Member/getShortcuts"
    const val memberUpdateShortcuts = "/index/Member/updateShortcuts"
    const val memberShortcutsUpUserStatus = "/index/Member/shortcutsUpUserStatus"

    const val userUploadAddVideo = "/index/useruploadvideo/addUserVideo"

    const val versionCheck = "/index/version/checkVersion"

    const val helpRefundStatus = "/index/help/getRefundStatus"
    const val helpAddCustomerService = "/index/help/addHelpCustomerService"
    const val helpCheckContrabandWords = "/index/help/checkContrabandWords"

    /**
     * Template endpoints share the "Qytemplate" controller. The name does not always match the
     * path: qyTemplateVideoTemplateList points at videoTemplateListNew, and qyxIndexAdv is the
     * only one here without the qyTemplate prefix.
     */
    const val qyTemplateListNew = "/index/Qytemplate/QyTemplateListNew"
    const val qyTemplateCategoryList = "/index/Qytemplate/categoryList"
    const val qyTemplateVideoCategoryList = "/index/Qytemplate/videocategoryList"
    const val qyTemplateVideoTemplateList = "/index/Qytemplate/videoTemplateListNew"
    const val qyTemplateImageList = "/index/Qytemplate/imageList"
    const val qyxIndexAdv = "/index/Qytemplate/qyxIndexAdv"
    /**
     * These progress endpoints come as a pair, one to select stored progress and one to report it.
     * Whatever is sent with them is decided by the caller.
     */
    const val qyTemplateSelectVvProgress = "/index/Qytemplate/selectVvProgress"
    const val qyTemplateReportedVvProgress = "/index/Qytemplate/reportedVvProgress"
    const val qyTemplateReportedIsSave = "/index/Qytemplate/reportedIsSave"
    const val qyTemplateReportedSaveBehavior = "/index/Qytemplate/reportedSaveBehavior"
    const val qyTemplateAddUserBehaviorLog = "/index/Qytemplate/addUserBehaviorLog"
    const val qyTemplateApplySaveCount = "/index/Qytemplate/applySaveCount"
}
