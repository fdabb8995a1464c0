// Route table for ARouter (what arouter-compiler would generate): each @Route path of the app and the class it names.
package uc

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * Class names are kept as strings and resolved only inside the group loaders, so this object
 * refers to none of those classes at compile time and a class absent from the build does not stop
 * it from loading. Several paths do not end in the name of the class they map to, for example
 * /mine/HelpAndServiceActivity leads to ContactServiceActivity and /mine/WebViewActivity to
 * ContractUSActivity, so the right-hand name, not the path, decides what opens.
 */
object RouteTable {
    /**
     * Each key must start with a slash followed by a group segment, because register takes the
     * text between the first and second slash as the group: /mine/SetUpActivity lands in group
     * mine and /app/home/HomeFragment in group app. The key is also the exact string callers
     * navigate with; mapOf keeps one entry per key, so a repeated key would keep only its last
     * class.
     */
    private val routes = mapOf(
        "/app/effect/EffectFragment" to "com.bralevex.action.effect.EffectFragment",
        "/app/entrance/GuideActivity" to "com.bralevex.action.entrance.activity.GuideActivity",
        "/app/entrance/GuideCartoonAvatarFragment" to "com.bralevex.action.entrance.fragment.GuideCartoonAvatarFragment",
        "/app/entrance/GuideMattingFragment" to "com.bralevex.action.entrance.fragment.GuideChangeHairFragment",
        "/app/entrance/GuidePictureFaceFragment" to "com.bralevex.action.entrance.fragment.GuidePictureFaceFragment",
        "/app/entrance/GuidePictureRepairFragment" to "com.bralevex.action.entrance.fragment.GuidePictureRepairFragment",
        "/app/entrance/GuideTimeCameraFragment" to "com.bralevex.action.entrance.fragment.GuideTimeCameraFragment",
        "/app/entrance/LoginActivity" to "com.bralevex.action.entrance.activity.LoginActivity",
        "/app/entrance/MainActivity" to "com.bralevex.action.entrance.activity.MainActivity",
        "/app/entrance/UserAgreementActivity" to "com.bralevex.action.entrance.activity.RichTextActivity",
        "/app/face/ChangeFaceFragment" to "com.bralevex.action.face.ChangeFaceFragment",
        "/app/home/HomeFragment" to "com.bralevex.action.home.HomeFragment",
        "/app/mine/MineFragment" to "com.bralevex.action.mine.MineFragment",
        "/app/template/TemplateFragment" to "com.bralevex.action.template.TemplateFragment",
        "/effect/EffectAvatarFragment" to "com.elvivan.module.common.effect.EffectAvatarFragment",
        "/effect/EffectAvatarListFragment" to "com.elvivan.module.common.effect.EffectAvatarListFragment",
        "/effect/EffectAvatarRecommendListFragment" to "com.elvivan.module.common.effect.EffectAvatarRecommendListFragment",
        "/effect/EffectPictureMakeSuccessActivity" to "com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity",
        "/effect/EffectPicturePreviewActivity" to "com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity",
        "/effect/EffectPictureSpecialDetailsActivity" to "com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity",
        "/face/ChangeFaceExperienceActivity" to "com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity",
        "/face/ChangeFaceExperienceSuccessActivity" to "com.elvivan.module.common.face.activity.ChangeFaceExperienceSuccessActivity",
        "/face/ChangeFacePreviewActivity" to "com.elvivan.module.common.face.activity.ChangeFacePreviewActivity",
        "/face/ChangeFaceWaitingActivity" to "com.elvivan.module.common.face.activity.ChangeFaceWaitingActivity",
        "/face/ChangePictureFaceSuccessActivity" to "com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity",
        "/face/ChangeQuaveDexDetailsActivity" to "com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity",
        "/face/ChangeVideoFaceSuccessActivity" to "com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity",
        "/face/FaceVideoSaveSuccessActivity" to "com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity",
        "/face/PictureFaceFragment" to "com.elvivan.module.common.face.fragment.PictureFaceFragment",
        "/face/PictureFaceListFragment" to "com.elvivan.module.common.face.fragment.PictureFaceListFragment",
        "/face/PictureFaceRecommendListFragment" to "com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment",
        "/face/PictureSingingFragment" to "com.elvivan.module.common.face.fragment.PictureSingingFragment",
        "/face/PictureSingingListFragment" to "com.elvivan.module.common.face.fragment.PictureSingingListFragment",
        "/face/PictureSingingRecommendListFragment" to "com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment",
        "/face/SetCallShowPermissionActivity" to "com.elvivan.module.common.face.activity.SetCallShowPermissionActivity",
        "/face/SetCallShowPreviewActivity" to "com.elvivan.module.common.face.activity.SetCallShowPayActivity",
        "/face/SetCallShowSuccessActivity" to "com.elvivan.module.common.face.activity.SetCallShowSuccessActivity",
        "/face/SetCallShowVIPRemindActivity" to "com.elvivan.module.common.face.activity.SetCallShowVIPRemindActivity",
        "/face/SetWallPagerPayActivity" to "com.elvivan.module.common.face.activity.SetWallPagerPayActivity",
        "/face/SetWallPagerSuccessActivity" to "com.elvivan.module.common.face.activity.SetWallPagerSuccessActivity",
        "/face/SetWallPagerVIPRemindActivity" to "com.elvivan.module.common.face.activity.SetWallPagerVIPRemindActivity",
        "/face/StartFaceCourseActivity" to "com.elvivan.module.common.face.activity.StartFaceCourseActivity",
        "/face/VideoFaceFragment" to "com.elvivan.module.common.face.fragment.VideoFaceFragment",
        "/face/VideoFaceListFragment" to "com.elvivan.module.common.face.fragment.VideoFaceListFragment",
        "/face/VideoFaceRecommendListFragment" to "com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment",
        "/home/EffectPictureVideoActivity" to "com.elvivan.module.common.home.activity.EffectPictureVideoActivity",
        "/home/MultipleEffectPictureMakeResultActivity" to "com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity",
        "/home/PhotoMakeResultActivity" to "com.elvivan.module.common.home.activity.PhotoMakeResultActivity",
        "/home/ShareUserActivity" to "com.elvivan.module.common.home.activity.ShareUserActivity",
        "/home/SingleEffectPictureMakeResultActivity" to "com.elvivan.module.common.home.activity.SingleEffectPictureMakeResultActivity",
        "/home/UnlockAllCallShowPayActivity" to "com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity",
        "/home/UnlockAllWallPagerPayActivity" to "com.elvivan.module.common.home.activity.UnlockAllWallPagerPayActivity",
        "/home/WebViewActivity" to "com.elvivan.module.common.home.activity.WebViewActivity",
        "/mine/ApplyPartnerActivity" to "com.elvivan.module.common.mine.activity.ApplyPartnerActivity",
        "/mine/CallShowManageActivity" to "com.elvivan.module.common.mine.activity.CallShowManageActivity",
        "/mine/CollectionEffectAvatarListFragment" to "com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment",
        "/mine/CollectionPictureFaceListFragment" to "com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment",
        "/mine/CollectionPictureSingingListFragment" to "com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment",
        "/mine/CollectionVideoFaceListFragment" to "com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment",
        "/mine/CollectionVideoTemplateListFragment" to "com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment",
        "/mine/EquityCodeCenterActivity" to "com.elvivan.module.common.mine.activity.EquityCodeCenterActivity",
        "/mine/FaceVerificationActivity" to "com.elvivan.module.common.mine.activity.FaceVerificationActivity",
        "/mine/HelpAndServiceActivity" to "com.elvivan.module.common.mine.activity.ContactServiceActivity",
        "/mine/MemberUpgradeActivity" to "com.elvivan.module.common.mine.activity.MemberUpgradeActivity",
        "/mine/MyCallShowPreviewActivity" to "com.elvivan.module.common.mine.activity.MyCallShowPreviewActivity",
        "/mine/MyCollectionActivity" to "com.elvivan.module.common.mine.activity.MyCollectionActivity",
        "/mine/MyTeamActivity" to "com.elvivan.module.common.mine.activity.MyTeamActivity",
        "/mine/MyTeamListFragment" to "com.elvivan.module.common.mine.fragment.MyTeamListFragment",
        "/mine/MyWallPagerPreviewActivity" to "com.elvivan.module.common.mine.activity.MyWallPagerPreviewActivity",
        "/mine/PartnerCenterActivity" to "com.elvivan.module.common.mine.activity.PartnerCenterActivity",
        "/mine/PartnerRecruitmentActivity" to "com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity",
        "/mine/PureModeActivity" to "com.elvivan.module.common.mine.activity.PureModeActivity",
        "/mine/RemakeCallShowActivity" to "com.elvivan.module.common.mine.activity.RemakeCallShowActivity",
        "/mine/RemakeWallPagerActivity" to "com.elvivan.module.common.mine.activity.RemakeWallPagerActivity",
        "/mine/ServiceIMActivity" to "com.elvivan.module.common.mine.activity.ServiceIMActivity",
        "/mine/SetUpActivity" to "com.elvivan.module.common.mine.activity.SetUpActivity",
        "/mine/VIPCenterActivity" to "com.elvivan.module.common.mine.activity.VIPCenterActivity",
        "/mine/WallPagerManageActivity" to "com.elvivan.module.common.mine.activity.WallPagerManageActivity",
        "/mine/WebViewActivity" to "com.elvivan.module.common.mine.activity.ContractUSActivity",
        "/template/ImageTemplateEditingActivity" to "com.elvivan.module.common.template.activity.ImageTemplateEditingActivity",
        "/template/MaterialSelectActivity" to "com.elvivan.module.common.template.activity.MaterialSelectActivity",
        "/template/MaterialSelectListFragment" to "com.elvivan.module.common.template.fragment.MaterialListFragment",
        "/template/SearchActivity" to "com.elvivan.module.common.template.activity.SearchActivity",
        "/template/TemplateImageFragment" to "com.elvivan.module.common.template.fragment.ImageTemplateFragment",
        "/template/TemplateImageListFragment" to "com.elvivan.module.common.template.fragment.ImageTemplateListFragment",
        "/template/TemplateVideoFragment" to "com.elvivan.module.common.template.fragment.VideoTemplateFragment",
        "/template/TemplateVideoListFragment" to "com.elvivan.module.common.template.fragment.VideoTemplateListFragment",
        "/template/TemplateVideoPreviewActivity" to "com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity",
        "/template/VideoTailorActivity" to "com.elvivan.module.common.template.activity.VideoTailorActivity",
        "/template/VideoTemplateEditingActivity" to "com.elvivan.module.common.template.activity.VideoTemplateEditingActivity",
        "/template/VideoTemplateSaveSuccessActivity" to "com.elvivan.module.common.template.activity.VideoTemplateSaveSuccessActivity",
    )

    /**
     * Loads the tables before ARouter.init, whose scan of the installed dex finds none of them when
     * the tables are not generated (and not even ARouter's own services under Robolectric). A class
     * that is not built is left out, so its path fails as an unknown path does.
     */
    fun register() {
        // ARouter's own group, named arouter, is installed from its table class in the same way as
        // the app groups; none of the app keys starts with /arouter/, so no app group below shares
        // that name.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        // split('/') on "/face/VideoFaceFragment" gives ["", "face", "VideoFaceFragment"], so
        // index 1 is the group. The entries fall into six groups (app, effect, face, home, mine,
        // template), and each gets one loader that fills only its own paths into the atlas it is
        // handed.
        routes.entries.groupBy { it.key.split('/')[1] }.forEach { (group, entries) ->
            LogisticsCenter.addRouteGroupDynamic(group) { atlas ->
                for ((path, name) in entries) {
                    // A path whose class cannot be loaded is skipped and never put into the atlas,
                    // so navigating to it behaves like a path that was never listed, while the
                    // other paths of the same group still load.
                    val cls = try {
                        // Passing false loads the class without running its static initializers,
                        // and the loader that loaded RouteTable is used to find it.
                        Class.forName(name, false, RouteTable::class.java.classLoader)
                    } catch (e: LinkageError) { // built without its base class
                        // LinkageError covers NoClassDefFoundError, which is an Error and so would
                        // not be caught by the ClassNotFoundException branch; continue moves on to
                        // the next entry of this group.
                        continue
                    } catch (e: ClassNotFoundException) {
                        // No class of this name is known to the loader.
                        continue
                    }
                    // Anything not assignable to androidx Fragment, a platform
                    // android.app.Fragment included, is registered as ACTIVITY; the type decides
                    // whether navigation hands back a fragment instance or starts the class as an
                    // activity.
                    val type = if (Fragment::class.java.isAssignableFrom(cls)) RouteType.FRAGMENT else RouteType.ACTIVITY
                    // The meta is stored under the exact key string and the same group segment
                    // that ARouter takes from a navigated path, so lookup is by exact text:
                    // "/mine/setupactivity" would not find "/mine/SetUpActivity".
                    atlas[path] = RouteMeta.build(type, cls, path, group, -1, Int.MIN_VALUE)
                }
            }
        }
    }
}
