/*
 * Holds the string paths a path-based router uses to reach each screen, one constant per activity
 * or fragment, grouped by feature. Each value has the form "/group/ClassName", or
 * "/app/group/ClassName" for the entry screens and each feature's top-level fragment. Because
 * every member is a const val, the strings are inlined at compile time and can be used as
 * annotation arguments. This lets a screen's registration and the calls that navigate to it share
 * one constant, so editing a value here changes both sides together.
 */
package uc

/**
 * An object with only const members, so it keeps no runtime state beyond the singleton itself and
 * every reference is inlined into the caller's bytecode.
 */
object Routes {
    /**
     * Every entry and guide screen sits in the "/app/entrance" group, the only group here in which
     * every member carries the "/app" prefix.
     */
    const val loginActivity = "/app/entrance/LoginActivity"
    const val userAgreementActivity = "/app/entrance/UserAgreementActivity"
    const val hotSplashActivity = "/app/entrance/HotSplashActivity"
    const val mainActivity = "/app/entrance/MainActivity"
    const val guideActivity = "/app/entrance/GuideActivity"
    const val guidePictureFaceFragment = "/app/entrance/GuidePictureFaceFragment"
    const val guidePictureRepairFragment = "/app/entrance/GuidePictureRepairFragment"
    const val guideCartoonAvatarFragment = "/app/entrance/GuideCartoonAvatarFragment"
    const val guideTimeCameraFragment = "/app/entrance/GuideTimeCameraFragment"
    const val guideMattingFragment = "/app/entrance/GuideMattingFragment"

    /**
     * Only the tab-level fragment of each feature takes the "/app/feature" form (effect, template,
     * home, face, mine). The screens under it use the bare "/feature" group, so the first path
     * segment differs between a host fragment and its own sub-screens.
     */
    const val effectFragment = "/app/effect/EffectFragment"
    const val effectAvatarFragment = "/effect/EffectAvatarFragment"
    const val effectAvatarRecommendListFragment = "/effect/EffectAvatarRecommendListFragment"
    const val effectAvatarListFragment = "/effect/EffectAvatarListFragment"
    const val effectPictureSpecialDetailsActivity = "/effect/EffectPictureSpecialDetailsActivity"
    const val effectPicturePreviewActivity = "/effect/EffectPicturePreviewActivity"
    const val effectPictureMakeSuccessActivity = "/effect/EffectPictureMakeSuccessActivity"

    /**
     * Template editing, material picking, trimming and search share the "/template" group. Editing
     * routes exist for both video and image templates, while a save-success route is defined only
     * for video.
     */
    const val templateFragment = "/app/template/TemplateFragment"
    const val templateVideoFragment = "/template/TemplateVideoFragment"
    const val templateVideoListFragment = "/template/TemplateVideoListFragment"
    const val templateVideoPreviewActivity = "/template/TemplateVideoPreviewActivity"
    const val templateImageFragment = "/template/TemplateImageFragment"
    const val templateImageListFragment = "/template/TemplateImageListFragment"
    const val materialSelectActivity = "/template/MaterialSelectActivity"
    const val materialSelectListFragment = "/template/MaterialSelectListFragment"
    const val videoTemplateEditingActivity = "/template/VideoTemplateEditingActivity"
    const val videoTemplateSaveSuccessActivity = "/template/VideoTemplateSaveSuccessActivity"
    const val imageTemplateEditingActivity = "/template/ImageTemplateEditingActivity"
    const val videoTailorActivity = "/template/VideoTailorActivity"
    const val searchActivity = "/template/SearchActivity"

    const val homeFragment = "/app/home/HomeFragment"
    const val effectPictureVideoActivity = "/home/EffectPictureVideoActivity"
    const val cartoonAvatarActivity = "/home/CartoonAvatarActivity"
    const val photoRepairActivity = "/home/PhotoRepairActivity"
    const val photoColorActivity = "/home/PhotoColorActivity"
    const val photoMoveActivity = "/home/PhotoMoveActivity"
    const val timeCameraActivity = "/home/TimeCameraActivity"
    const val genderChangeActivity = "/home/GenderChangeActivity"
    const val photoStyleActivity = "/home/PhotoStyleActivity"
    const val photoMakeResultActivity = "/home/PhotoMakeResultActivity"
    const val photoMoveResultActivity = "/home/PhotoMoveResultActivity"
    const val singleEffectPictureMakeResultActivity = "/home/SingleEffectPictureMakeResultActivity"
    const val multipleEffectPictureMakeResultActivity = "/home/MultipleEffectPictureMakeResultActivity"
    const val shareUserActivity = "/home/ShareUserActivity"
    /**
     * homeWebViewActivity and mineWebViewActivity end in the same class name but sit in different
     * groups ("/home" and "/mine"), so they are two distinct paths and cannot be swapped for each
     * other.
     */
    const val homeWebViewActivity = "/home/WebViewActivity"
    const val unlockAllCallShowPayActivity = "/home/UnlockAllCallShowPayActivity"
    const val unlockAllWallPagerPayActivity = "/home/UnlockAllWallPagerPayActivity"

    /**
     * This route is in the "/face" group even though it is listed next to the "/home" unlock-pay
     * routes. The group comes from the string value, not from where the constant sits in this
     * object.
     */
    const val setWallPagerPayActivity = "/face/SetWallPagerPayActivity"
    const val changeFaceFragment = "/app/face/ChangeFaceFragment"
    const val videoFaceFragment = "/face/VideoFaceFragment"
    const val pictureFaceFragment = "/face/PictureFaceFragment"
    const val pictureSingingFragment = "/face/PictureSingingFragment"
    const val videoFaceListFragment = "/face/VideoFaceListFragment"
    const val pictureFaceListFragment = "/face/PictureFaceListFragment"
    const val pictureFaceRecommendListFragment = "/face/PictureFaceRecommendListFragment"
    const val videoFaceRecommendListFragment = "/face/VideoFaceRecommendListFragment"
    const val pictureSingingListFragment = "/face/PictureSingingListFragment"
    const val pictureSingingRecommendListFragment = "/face/PictureSingingRecommendListFragment"
    const val startFaceCourseActivity = "/face/StartFaceCourseActivity"
    const val changeFacePreviewActivity = "/face/ChangeFacePreviewActivity"
    const val changeFaceWaitingActivity = "/face/ChangeFaceWaitingActivity"
    const val changePictureFaceSuccessActivity = "/face/ChangePictureFaceSuccessActivity"
    const val changeVideoFaceSuccessActivity = "/face/ChangeVideoFaceSuccessActivity"
    const val changeFaceExperienceActivity = "/face/ChangeFaceExperienceActivity"
    const val changeFaceExperienceSuccessActivity = "/face/ChangeFaceExperienceSuccessActivity"
    const val faceVideoSaveSuccessActivity = "/face/FaceVideoSaveSuccessActivity"
    const val setCallShowPreviewActivity = "/face/SetCallShowPreviewActivity"
    const val setCallShowPermissionActivity = "/face/SetCallShowPermissionActivity"
    const val setCallShowSuccessActivity = "/face/SetCallShowSuccessActivity"
    /**
     * The value spells VIP in capitals while the constant name uses Vip, and the same holds for
     * the wallpaper reminder below. Code that builds or compares paths as text must copy the value
     * exactly, not derive it from the name.
     */
    const val setCallShowVipRemindActivity = "/face/SetCallShowVIPRemindActivity"
    const val setWallPagerSuccessActivity = "/face/SetWallPagerSuccessActivity"
    const val setWallPagerVipRemindActivity = "/face/SetWallPagerVIPRemindActivity"
    const val changeQuaveDexDetailsActivity = "/face/ChangeQuaveDexDetailsActivity"

    const val pureModeActivity = "/mine/PureModeActivity"

    const val myCallShowPreviewActivity = "/mine/MyCallShowPreviewActivity"
    const val vipCenterActivity = "/mine/VIPCenterActivity"
    const val mineFragment = "/app/mine/MineFragment"
    const val mineWebViewActivity = "/mine/WebViewActivity"
    const val callShowManageActivity = "/mine/CallShowManageActivity"
    const val wallPagerManageActivity = "/mine/WallPagerManageActivity"
    const val myCollectionActivity = "/mine/MyCollectionActivity"
    const val myTeamActivity = "/mine/MyTeamActivity"
    const val partnerCenterActivity = "/mine/PartnerCenterActivity"
    const val partnerRecruitmentActivity = "/mine/PartnerRecruitmentActivity"
    const val applyPartnerActivity = "/mine/ApplyPartnerActivity"
    const val helpAndServiceActivity = "/mine/HelpAndServiceActivity"
    const val setUpActivity = "/mine/SetUpActivity"
    const val equityCodeCenterActivity = "/mine/EquityCodeCenterActivity"
    const val memberUpgradeActivity = "/mine/MemberUpgradeActivity"
    /**
     * These list fragments have their own "/mine" paths, separate from the similarly named list
     * fragments in the "/face", "/effect" and "/template" groups, so each one needs its own route.
     */
    const val myTeamListFragment = "/mine/MyTeamListFragment"
    const val collectionVideoTemplateListFragment = "/mine/CollectionVideoTemplateListFragment"
    const val collectionPictureFaceListFragment = "/mine/CollectionPictureFaceListFragment"
    const val collectionVideoFaceListFragment = "/mine/CollectionVideoFaceListFragment"
    const val collectionPictureSingingListFragment = "/mine/CollectionPictureSingingListFragment"
    const val collectionEffectAvatarListFragment = "/mine/CollectionEffectAvatarListFragment"
    const val myWallPagerPreviewActivity = "/mine/MyWallPagerPreviewActivity"
    const val serviceImActivity = "/mine/ServiceIMActivity"
    const val faceVerificationActivity = "/mine/FaceVerificationActivity"
    const val remakeWallPagerActivity = "/mine/RemakeWallPagerActivity"
    const val remakeCallShowActivity = "/mine/RemakeCallShowActivity"
    const val trialRefundFragment = "/mine/TrialRefundFragment"
    const val feedBackFragment = "/mine/FeedBackFragment"
}
