/*
 * Builds the object graph that hands screens their presenters and list adapters, as a chain of
 * nested components. A single root creates activity-retained components, and these create activity
 * components, which in turn create fragment, view and view-model components. Each child is made by
 * a small builder that records the Android object it is for and passes every ancestor down, so any
 * level can reach all the levels above it. Activity and fragment components route each overloaded
 * injectMembers call to a matching inject method that allocates a new presenter and, for list
 * screens, a new adapter. Nothing is cached per screen; the only state that lasts across calls is
 * the lifecycle provider each activity-retained component owns.
 */
package com.elvivan.start;

import mvp.PresenterInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bralevex.action.effect.EffectFragment;
import com.bralevex.action.entrance.activity.LoginActivity;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.RichTextActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.bralevex.action.face.ChangeFaceFragment;
import com.bralevex.action.home.HomeFragment;
import com.bralevex.action.home.adapter.HomeMenuAdapter;
import com.bralevex.action.home.adapter.MainTabAdapter;
import com.bralevex.action.mine.MineFragment;
import com.elvivan.module.common.effect.EffectAvatarFragment;
import com.elvivan.module.common.effect.EffectAvatarListFragment;
import com.elvivan.module.common.effect.EffectAvatarRecommendListFragment;
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity;
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity;
import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity;
import com.elvivan.module.common.effect.adapter.EffectPictureAdapter;
import com.elvivan.module.common.effect.adapter.EffectPictureRecommendAdapter;
import com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity;
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity;
import com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity;
import com.elvivan.module.common.face.activity.ChangeFaceWaitingActivity;
import com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity;
import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity;
import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity;
import com.elvivan.module.common.face.activity.SetCallShowPayActivity;
import com.elvivan.module.common.face.activity.SetWallPagerPayActivity;
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;
import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter;
import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;
import com.elvivan.module.common.face.fragment.PictureFaceFragment;
import com.elvivan.module.common.face.fragment.PictureFaceListFragment;
import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment;
import com.elvivan.module.common.face.fragment.PictureSingingFragment;
import com.elvivan.module.common.face.fragment.PictureSingingListFragment;
import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment;
import com.elvivan.module.common.face.fragment.VideoFaceFragment;
import com.elvivan.module.common.face.fragment.VideoFaceListFragment;
import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment;
import com.elvivan.module.common.home.activity.EffectPictureVideoActivity;
import com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity;
import com.elvivan.module.common.home.activity.PhotoMakeResultActivity;
import com.elvivan.module.common.home.activity.ShareUserActivity;
import com.elvivan.module.common.home.activity.SingleEffectPictureMakeResultActivity;
import com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity;
import com.elvivan.module.common.home.activity.UnlockAllWallPagerPayActivity;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.elvivan.module.common.home.adapter.PictureMakeResultAdapter;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivity;
import com.elvivan.module.common.mine.activity.CallShowManageActivity;
import com.elvivan.module.common.mine.activity.ContactServiceActivity;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.mine.activity.FaceVerificationActivity;
import com.elvivan.module.common.mine.activity.MemberUpgradeActivity;
import com.elvivan.module.common.mine.activity.MyCollectionActivity;
import com.elvivan.module.common.mine.activity.MyTeamActivity;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import com.elvivan.module.common.mine.activity.RemakeCallShowActivity;
import com.elvivan.module.common.mine.activity.RemakeWallPagerActivity;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.activity.WallPagerManageActivity;
import com.elvivan.module.common.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.mine.adapter.MemberPackageVerticalAdapter;
import com.elvivan.module.common.mine.adapter.MineBannerAdapter;
import com.elvivan.module.common.mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.common.mine.adapter.MyCollectionVideoTemplateAdapter;
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.adapter.PartnerRecruitmentAdapter;
import com.elvivan.module.common.mine.adapter.WallPagerManageAdapter;
import com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment;
import com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment;
import com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment;
import com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment;
import com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;
import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity;
import com.elvivan.module.common.template.activity.MaterialSelectActivity;
import com.elvivan.module.common.template.activity.SearchActivity;
import com.elvivan.module.common.template.activity.VideoTailorActivity;
import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity;
import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity;
import com.elvivan.module.common.template.adapter.ImageTemplateAdapter;
import com.elvivan.module.common.template.adapter.MaterialListAdapter;
import com.elvivan.module.common.template.adapter.SearchAdapter;
import com.elvivan.module.common.template.adapter.VideoTemplateAdapter;
import com.elvivan.module.common.template.adapter.VideoTemplateClipAdapter;
import com.elvivan.module.common.template.fragment.ImageTemplateFragment;
import com.elvivan.module.common.template.fragment.ImageTemplateListFragment;
import com.elvivan.module.common.template.fragment.MaterialListFragment;
import com.elvivan.module.common.template.fragment.VideoTemplateFragment;
import com.elvivan.module.common.template.fragment.VideoTemplateListFragment;

import com.elvivan.start.AppComponents.ActivityComponent;
import com.elvivan.start.AppComponents.ActivityRetainedComponent;
import com.elvivan.start.AppComponents.AppComponent;
import com.elvivan.start.AppComponents.FragmentComponent;
import com.elvivan.start.AppComponents.ServiceComponent;
import com.elvivan.start.AppComponents.ViewComponent;
import com.elvivan.start.AppComponents.ViewModelComponent;
import com.elvivan.start.AppComponents.ViewWithFragmentComponent;

import app.effect.injection2.EffectPictureSpecialDetailsActivity_MembersInjector;

import app.effect.injection.EffectAvatarFragmentMembersInjector;
import app.effect.injection.EffectAvatarListFragmentMembersInjector;
import app.effect.injection.EffectAvatarRecommendListFragmentMembersInjector;

import app.entrance.injection.MainActivityMembersInjector;

import bridge.ChangeQuaveDexDetailsMembersInjector;
import bridge.SaveVideoFaceSuccessMembersInjector;

import app.face.injection.PictureFaceFragmentMembersInjector;
import app.face.injection.PictureFaceListFragmentMembersInjector;
import app.face.injection.PictureFaceRecommendListFragmentMembersInjector;
import app.face.injection.PictureSingingFragmentMembersInjector;
import app.face.injection.PictureSingingListFragmentMembersInjector;
import app.face.injection.PictureSingingRecommendListFragmentMembersInjector;
import app.face.injection.VideoFaceFragmentMembersInjector;
import app.face.injection.VideoFaceListFragmentMembersInjector;
import app.face.injection.VideoFaceRecommendListFragmentMembersInjector;

import app.home.inject.HomeFragmentInjectorFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.mine.actions.CallShowManageActivityMembersInjector;
import app.mine.actions.PartnerRecruitmentActivityMembersInjector;
import app.mine.actions.VipCenterActivityMembersInjector;
import app.mine.actions.WallPagerManageActivityMembersInjector;

import fragmentref.CollectionEffectAvatarListFragmentMembersInjector;
import fragmentref.CollectionPictureFaceListFragmentMembersInjector;
import fragmentref.CollectionPictureSingingListFragmentMembersInjector;
import fragmentref.CollectionVideoFaceListFragmentMembersInjector;
import fragmentref.CollectionVideoTemplateListFragmentMembersInjector;
import fragmentref.MyTeamListFragmentMembersInjector;

import app.template.bridge.MaterialSelectMembersInjector;
import app.template.bridge.SearchMembersInjector;

/**
 * Holds no state of its own. Each call to builder().build() or createComponent() makes a separate
 * SingletonCImpl root, so the graph is shared only if the caller keeps and reuses one root
 * instance.
 */
@dagger.internal.DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Returns a new Builder. Its deprecated module setters store nothing, so builder().build()
     * yields the same kind of root as createComponent().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as new Builder().build(). Calling it twice gives two unrelated roots, and each root
     * produces its own activity-retained components and lifecycle providers.
     */
    public static AppComponent createComponent() {
        return new Builder().build();
    }

    /**
     * Per-activity component that keeps the root and the activity-retained parent it was built
     * under. Java picks an injectMembers overload from the static type of the argument at compile
     * time. An activity passed through a variable of a supertype therefore gets the supertype's
     * injection, or a compile error if no overload matches.
     */
    public static final class ActivityCImpl extends ActivityComponent {

        /**
         * Self-reference that FragmentCBuilder and ViewCBuilder receive as the parent activity
         * component. It is assigned during field initialisation, so it is set before any instance
         * method can run.
         */
        public final ActivityCImpl activityCImpl = this;

        /**
         * The root this activity belongs to. Every activity built within one graph holds the same
         * root instance, because the root passes itself down through ActivityRetainedCBuilder and
         * ActivityCBuilder.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * The retained component whose a() created the builder for this activity. W() and a() pass
         * it on to ViewModelCBuilder, which ties view-model components to this level rather than
         * to the activity.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Stores only the ancestor components. No presenter or adapter is created here; they are
         * allocated each time an injectMembers overload runs.
         */
        public ActivityCImpl(SingletonCImpl singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Routes to injectCallShowManage, which is the one helper whose name does not follow the
         * injectXActivity pattern. Renaming the helper means changing this call as well.
         */
        @Override
        public void injectMembers(CallShowManageActivity arg0) {
            injectCallShowManage(arg0);
        }

        @Override
        public void injectMembers(MemberUpgradeActivity arg0) {
            injectMemberUpgradeActivity(arg0);
        }

        @Override
        public void injectMembers(VideoTemplatePreviewActivity arg0) {
            injectVideoTemplatePreviewActivity(arg0);
        }

        @Override
        public void injectMembers(ImageTemplateEditingActivity arg0) {
            injectImageTemplateEditingActivity(arg0);
        }

        @Override
        public void injectMembers(SetUpActivity arg0) {
            injectSetUpActivity(arg0);
        }

        /**
         * The single-result screen gets only a presenter. Its multiple-result counterpart further
         * down also gets a PictureMakeResultAdapter.
         */
        @Override
        public void injectMembers(SingleEffectPictureMakeResultActivity arg0) {
            injectSingleEffectPictureMakeResultActivity(arg0);
        }

        @Override
        public void injectMembers(MaterialSelectActivity arg0) {
            injectMaterialSelectActivity(arg0);
        }

        @Override
        public void injectMembers(RemakeWallPagerActivity arg0) {
            injectRemakeWallPagerActivity(arg0);
        }

        @Override
        public void injectMembers(ApplyPartnerActivity arg0) {
            injectApplyPartnerActivity(arg0);
        }

        @Override
        public void injectMembers(SearchActivity arg0) {
            injectSearchActivity(arg0);
        }

        /**
         * Empty body, like the overloads for MyTeamActivity and ContactServiceActivity just below.
         * The activity passes through with no presenter or adapter supplied by this component.
         */
        @Override
        public void injectMembers(MyCollectionActivity arg0) {
        }

        @Override
        public void injectMembers(MyTeamActivity arg0) {
        }

        @Override
        public void injectMembers(ContactServiceActivity arg0) {
        }

        @Override
        public void injectMembers(ChangeQuaveDexDetailsActivity arg0) {
            injectChangeQuaveDexDetailsActivity(arg0);
        }

        @Override
        public void injectMembers(EffectPictureMakeSuccessActivity arg0) {
            injectEffectPictureMakeSuccessActivity(arg0);
        }

        @Override
        public void injectMembers(ChangeFaceWaitingActivity arg0) {
            injectChangeFaceWaitingActivity(arg0);
        }

        /**
         * MainActivity is one of the activities that receives both a presenter and an adapter;
         * injectMainActivity supplies them in that order.
         */
        @Override
        public void injectMembers(MainActivity arg0) {
            injectMainActivity(arg0);
        }

        @Override
        public void injectMembers(ChangePictureFaceSuccessActivity arg0) {
            injectChangePictureFaceSuccessActivity(arg0);
        }

        @Override
        public void injectMembers(WebViewActivity arg0) {
            injectWebViewActivity(arg0);
        }

        @Override
        public void injectMembers(SetCallShowPayActivity arg0) {
            injectSetCallShowPayActivity(arg0);
        }

        @Override
        public void injectMembers(ShareUserActivity arg0) {
            injectShareUserActivity(arg0);
        }

        @Override
        public void injectMembers(EffectPicturePreviewActivity arg0) {
            injectEffectPicturePreviewActivity(arg0);
        }

        @Override
        public void injectMembers(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }

        @Override
        public void injectMembers(LoginActivity arg0) {
            injectLoginActivity(arg0);
        }

        /**
         * The wallpaper and call-show unlock screens each get their own presenter type. No adapter
         * is supplied to either.
         */
        @Override
        public void injectMembers(UnlockAllWallPagerPayActivity arg0) {
            injectUnlockAllWallPagerPayActivity(arg0);
        }

        @Override
        public void injectMembers(VideoTemplateEditingActivity arg0) {
            injectVideoTemplateEditingActivity(arg0);
        }

        @Override
        public void injectMembers(VideoTailorActivity arg0) {
            injectVideoTailorActivity(arg0);
        }

        @Override
        public void injectMembers(FaceVerificationActivity arg0) {
            injectFaceVerificationActivity(arg0);
        }

        @Override
        public void injectMembers(EffectPictureSpecialDetailsActivity arg0) {
            injectEffectPictureSpecialDetailsActivity(arg0);
        }

        @Override
        public void injectMembers(EquityCodeCenterActivity arg0) {
            injectEquityCodeCenterActivity(arg0);
        }

        @Override
        public void injectMembers(RemakeCallShowActivity arg0) {
            injectRemakeCallShowActivity(arg0);
        }

        @Override
        public void injectMembers(PhotoMakeResultActivity arg0) {
            injectPhotoMakeResultActivity(arg0);
        }

        @Override
        public void injectMembers(ChangeFacePreviewActivity arg0) {
            injectChangeFacePreviewActivity(arg0);
        }

        @Override
        public void injectMembers(EffectPictureVideoActivity arg0) {
            injectEffectPictureVideoActivity(arg0);
        }

        @Override
        public void injectMembers(ChangeVideoFaceSuccessActivity arg0) {
            injectChangeVideoFaceSuccessActivity(arg0);
        }

        @Override
        public void injectMembers(PartnerRecruitmentActivity arg0) {
            injectPartnerRecruitmentActivity(arg0);
        }

        @Override
        public void injectMembers(UnlockAllCallShowPayActivity arg0) {
            injectUnlockAllCallShowPayActivity(arg0);
        }

        @Override
        public void injectMembers(MultipleEffectPictureMakeResultActivity arg0) {
            injectMultipleEffectPictureMakeResultActivity(arg0);
        }

        @Override
        public void injectMembers(WallPagerManageActivity arg0) {
            injectWallPagerManageActivity(arg0);
        }

        /**
         * VIPCenterActivity is the only activity here that receives two adapters.
         * injectVIPCenterActivity sets them one after the other.
         */
        @Override
        public void injectMembers(VIPCenterActivity arg0) {
            injectVIPCenterActivity(arg0);
        }

        @Override
        public void injectMembers(PartnerCenterActivity arg0) {
            injectPartnerCenterActivity(arg0);
        }

        @Override
        public void injectMembers(SetWallPagerPayActivity arg0) {
            injectSetWallPagerPayActivity(arg0);
        }

        @Override
        public void injectMembers(SaveVideoFaceSuccessActivity arg0) {
            injectSaveVideoFaceSuccessActivity(arg0);
        }

        @Override
        public void injectMembers(ChangeFaceExperienceActivity arg0) {
            injectChangeFaceExperienceActivity(arg0);
        }

        @Override
        public void injectMembers(RichTextActivity arg0) {
            injectRichTextActivity(arg0);
        }

        /**
         * Each call returns a new ViewModelCBuilder built from the root and the retained component
         * only. View-model components made from it therefore cannot reach this activity component
         * or anything scoped to it.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Returns a new FragmentCBuilder with this activity as parent. A fragment component built
         * from it sends its own a() back to this activity's a().
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Returns a new ViewCBuilder that carries all three levels. The resulting ViewCImpl
         * reaches this activity through its activityCImpl field.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Supplies only a presenter and returns the instance it was given. The injectMembers
         * overloads ignore that return value, so it matters only to direct callers.
         */
        public final ApplyPartnerActivity injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity) {
            PresenterInjector.injectPresenter(applyPartnerActivity, new app.presenter.ApplyPartnerPresenter());
            return applyPartnerActivity;
        }

        /**
         * The call-show management screen receives a PurchasedVideoPresenter, not a presenter
         * named after the screen, plus a new CallShowManageAdapter. Both objects are allocated on
         * every call, so no instance is shared with an earlier copy of the activity.
         */
        public final CallShowManageActivity injectCallShowManage(CallShowManageActivity callShowManageActivity) {
            PresenterInjector.injectPresenter(callShowManageActivity, new app.presenter.PurchasedVideoPresenter());
            CallShowManageActivityMembersInjector.injectAdapter(callShowManageActivity, new CallShowManageAdapter());
            return callShowManageActivity;
        }

        /**
         * Combines the result of s3_2.y() with a ViewModelCBuilder that is newly made on every
         * call rather than reused. FragmentCImpl.a() forwards here, so fragments get whatever
         * their host activity's component produces.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Presenter-only injection. Each call allocates a new ChangeFaceExperiencePresenter, so a
         * recreated activity never receives the presenter of its previous instance.
         */
        public final ChangeFaceExperienceActivity injectChangeFaceExperienceActivity(ChangeFaceExperienceActivity changeFaceExperienceActivity) {
            PresenterInjector.injectPresenter(changeFaceExperienceActivity, new app.face.ChangeFaceMakePresenter());
            return changeFaceExperienceActivity;
        }

        /**
         * Presenter-only injection, following the same one-call pattern as the other face preview
         * and success screens.
         */
        public final ChangeFacePreviewActivity injectChangeFacePreviewActivity(ChangeFacePreviewActivity changeFacePreviewActivity) {
            PresenterInjector.injectPresenter(changeFacePreviewActivity, new face.ChangeFacePresenter());
            return changeFacePreviewActivity;
        }

        /**
         * Supplies the presenter first and then the adapter, the order every two-step method here
         * uses. SaveVideoFaceSuccessActivity and the face and singing list fragments also use the
         * ChangeFaceAdapter type, but each gets its own new instance.
         */
        public final ChangeQuaveDexDetailsActivity injectChangeQuaveDexDetailsActivity(ChangeQuaveDexDetailsActivity changeQuaveDexDetailsActivity) {
            PresenterInjector.injectPresenter(changeQuaveDexDetailsActivity, new app.face.CollectionDetailPresenter());
            ChangeQuaveDexDetailsMembersInjector.injectChangeFaceAdapter(changeQuaveDexDetailsActivity, new ChangeFaceAdapter());
            return changeQuaveDexDetailsActivity;
        }

        /**
         * The waiting screen receives only a ChangeFaceWaitingPresenter. It has no adapter helper
         * here.
         */
        public final ChangeFaceWaitingActivity injectChangeFaceWaitingActivity(ChangeFaceWaitingActivity changeFaceWaitingActivity) {
            PresenterInjector.injectPresenter(changeFaceWaitingActivity, new app.face.FaceTaskPresenter());
            return changeFaceWaitingActivity;
        }

        /**
         * Picture and video success screens use separate presenter types
         * (ChangePictureFaceSuccessPresenter here, ChangeVideoFaceSuccessPresenter below),
         * although each is injected the same way.
         */
        public final ChangePictureFaceSuccessActivity injectChangePictureFaceSuccessActivity(ChangePictureFaceSuccessActivity changePictureFaceSuccessActivity) {
            PresenterInjector.injectPresenter(changePictureFaceSuccessActivity, new app.face.LoginPresenter());
            return changePictureFaceSuccessActivity;
        }

        public final ChangeVideoFaceSuccessActivity injectChangeVideoFaceSuccessActivity(ChangeVideoFaceSuccessActivity changeVideoFaceSuccessActivity) {
            PresenterInjector.injectPresenter(changeVideoFaceSuccessActivity, new app.face.FacePresenter());
            return changeVideoFaceSuccessActivity;
        }

        /**
         * Presenter-only injection for the effect-picture success screen.
         */
        public final EffectPictureMakeSuccessActivity injectEffectPictureMakeSuccessActivity(EffectPictureMakeSuccessActivity effectPictureMakeSuccessActivity) {
            PresenterInjector.injectPresenter(effectPictureMakeSuccessActivity, new app.quavedex.LoginCheckPresenter());
            return effectPictureMakeSuccessActivity;
        }

        /**
         * Presenter-only injection for the effect-picture preview screen.
         */
        public final EffectPicturePreviewActivity injectEffectPicturePreviewActivity(EffectPicturePreviewActivity effectPicturePreviewActivity) {
            PresenterInjector.injectPresenter(effectPicturePreviewActivity, new app.quavedex.FaceEffectPresenter());
            return effectPicturePreviewActivity;
        }

        /**
         * Its adapter helper comes from app.effect.injection2, while the effect fragments' helpers
         * come from app.effect.injection. It receives a new EffectPictureAdapter, the same adapter
         * type that EffectAvatarListFragment gets.
         */
        public final EffectPictureSpecialDetailsActivity injectEffectPictureSpecialDetailsActivity(EffectPictureSpecialDetailsActivity effectPictureSpecialDetailsActivity) {
            PresenterInjector.injectPresenter(effectPictureSpecialDetailsActivity, new app.quavedex.EffectPictureVideoPresenter());
            EffectPictureSpecialDetailsActivity_MembersInjector.injectEffectPictureAdapter(effectPictureSpecialDetailsActivity, new EffectPictureAdapter());
            return effectPictureSpecialDetailsActivity;
        }

        /**
         * The presenter type is imported from app.quavedex, not homepresenter like the other
         * home-module presenters. A move of that class shows up in the import, not here.
         */
        public final EffectPictureVideoActivity injectEffectPictureVideoActivity(EffectPictureVideoActivity effectPictureVideoActivity) {
            PresenterInjector.injectPresenter(effectPictureVideoActivity, new app.quavedex.EffectPictureVideoPresenter());
            return effectPictureVideoActivity;
        }

        /**
         * Presenter-only injection for the equity code center screen.
         */
        public final EquityCodeCenterActivity injectEquityCodeCenterActivity(EquityCodeCenterActivity equityCodeCenterActivity) {
            PresenterInjector.injectPresenter(equityCodeCenterActivity, new app.presenter.EquityCodePresenter());
            return equityCodeCenterActivity;
        }

        /**
         * FaceVerificationActivity sits in the mine module but takes its presenter from
         * facepresenter.
         */
        public final FaceVerificationActivity injectFaceVerificationActivity(FaceVerificationActivity faceVerificationActivity) {
            PresenterInjector.injectPresenter(faceVerificationActivity, new app.face.FaceVerifyPresenter());
            return faceVerificationActivity;
        }

        /**
         * The image template editing screen gets a presenter only. Adapters for image templates go
         * to ImageTemplateListFragment instead.
         */
        public final ImageTemplateEditingActivity injectImageTemplateEditingActivity(ImageTemplateEditingActivity imageTemplateEditingActivity) {
            PresenterInjector.injectPresenter(imageTemplateEditingActivity, new app.presenter2.LoginPresenter());
            return imageTemplateEditingActivity;
        }

        /**
         * Presenter-only injection. LoginPresenter comes from entrancepresenter, as do the splash
         * and rich-text presenters.
         */
        public final LoginActivity injectLoginActivity(LoginActivity loginActivity) {
            PresenterInjector.injectPresenter(loginActivity, new app.account.LoginPresenter());
            return loginActivity;
        }

        /**
         * MainPresenter is imported from app.presenter rather than entrancepresenter. The tab
         * adapter goes through MainActivityMembersInjector after the presenter.
         */
        public final MainActivity injectMainActivity(MainActivity mainActivity) {
            PresenterInjector.injectPresenter(mainActivity, new app.account.MemberPresenter());
            MainActivityMembersInjector.injectMainTabAdapter(mainActivity, new MainTabAdapter());
            return mainActivity;
        }

        /**
         * The material selection screen gets a VideoTemplateClipAdapter, not a
         * MaterialListAdapter. MaterialListAdapter is given to MaterialListFragment instead.
         */
        public final MaterialSelectActivity injectMaterialSelectActivity(MaterialSelectActivity materialSelectActivity) {
            PresenterInjector.injectPresenter(materialSelectActivity, new app.presenter2.PortraitPresenter());
            MaterialSelectMembersInjector.injectClipAdapter(materialSelectActivity, new VideoTemplateClipAdapter());
            return materialSelectActivity;
        }

        /**
         * MemberUpgradePresenter comes from app.presenter, the same package as
         * ApplyPartnerPresenter and PurchasedVideoPresenter.
         */
        public final MemberUpgradeActivity injectMemberUpgradeActivity(MemberUpgradeActivity memberUpgradeActivity) {
            PresenterInjector.injectPresenter(memberUpgradeActivity, new app.presenter.LoginPresenter());
            return memberUpgradeActivity;
        }

        /**
         * Supplies the presenter and then a new PictureMakeResultAdapter. The adapter goes through
         * PictureMakeResultMembersInjector, which is imported from homeactivityinjector.
         */
        public final MultipleEffectPictureMakeResultActivity injectMultipleEffectPictureMakeResultActivity(MultipleEffectPictureMakeResultActivity multipleEffectPictureMakeResultActivity) {
            PresenterInjector.injectPresenter(multipleEffectPictureMakeResultActivity, new app.photo.ImageEffectPresenter());
            multipleEffectPictureMakeResultActivity.mPictureMakeResultAdapter = new PictureMakeResultAdapter();
            return multipleEffectPictureMakeResultActivity;
        }

        /**
         * Presenter-only injection for the partner center screen.
         */
        public final PartnerCenterActivity injectPartnerCenterActivity(PartnerCenterActivity partnerCenterActivity) {
            PresenterInjector.injectPresenter(partnerCenterActivity, new app.presenter.PartnerPresenter());
            return partnerCenterActivity;
        }

        /**
         * Presenter first, then a new PartnerRecruitmentAdapter set through the mine-module
         * helper.
         */
        public final PartnerRecruitmentActivity injectPartnerRecruitmentActivity(PartnerRecruitmentActivity partnerRecruitmentActivity) {
            PresenterInjector.injectPresenter(partnerRecruitmentActivity, new app.presenter.BannerPresenter());
            PartnerRecruitmentActivityMembersInjector.injectAdapter(partnerRecruitmentActivity, new PartnerRecruitmentAdapter());
            return partnerRecruitmentActivity;
        }

        /**
         * Presenter-only injection for the photo result screen.
         */
        public final PhotoMakeResultActivity injectPhotoMakeResultActivity(PhotoMakeResultActivity photoMakeResultActivity) {
            PresenterInjector.injectPresenter(photoMakeResultActivity, new app.photo.MemberPresenter());
            return photoMakeResultActivity;
        }

        /**
         * The call-show and wallpaper remake screens each receive their own presenter type and no
         * adapter.
         */
        public final RemakeCallShowActivity injectRemakeCallShowActivity(RemakeCallShowActivity remakeCallShowActivity) {
            PresenterInjector.injectPresenter(remakeCallShowActivity, new app.presenter.ChangeFacePresenter3());
            return remakeCallShowActivity;
        }

        public final RemakeWallPagerActivity injectRemakeWallPagerActivity(RemakeWallPagerActivity remakeWallPagerActivity) {
            PresenterInjector.injectPresenter(remakeWallPagerActivity, new app.presenter.ChangeFacePresenter2());
            return remakeWallPagerActivity;
        }

        /**
         * Presenter-only injection for the rich text screen.
         */
        public final RichTextActivity injectRichTextActivity(RichTextActivity richTextActivity) {
            PresenterInjector.injectPresenter(richTextActivity, new app.account.AgreementPresenter());
            return richTextActivity;
        }

        /**
         * Reuses the ChangeFaceAdapter type, with a new instance per call, alongside
         * SaveVideoFaceSuccessPresenter. Its helper comes from the bridge package, the same
         * package as ChangeQuaveDexDetailsMembersInjector.
         */
        public final SaveVideoFaceSuccessActivity injectSaveVideoFaceSuccessActivity(SaveVideoFaceSuccessActivity saveVideoFaceSuccessActivity) {
            PresenterInjector.injectPresenter(saveVideoFaceSuccessActivity, new app.face.ChangeFacePresenter());
            SaveVideoFaceSuccessMembersInjector.injectChangeFaceAdapter(saveVideoFaceSuccessActivity, new ChangeFaceAdapter());
            return saveVideoFaceSuccessActivity;
        }

        /**
         * The search screen gets a SearchPresenter and a new SearchAdapter, the latter set through
         * SearchMembersInjector from app.template.bridge.
         */
        public final SearchActivity injectSearchActivity(SearchActivity searchActivity) {
            PresenterInjector.injectPresenter(searchActivity, new app.presenter2.VideoSearchPresenter());
            SearchMembersInjector.injectSearchAdapter(searchActivity, new SearchAdapter());
            return searchActivity;
        }

        /**
         * The two "set" pay screens here receive their presenters from facepresenter. The "unlock
         * all" pay screens below use homepresenter.
         */
        public final SetCallShowPayActivity injectSetCallShowPayActivity(SetCallShowPayActivity setCallShowPayActivity) {
            PresenterInjector.injectPresenter(setCallShowPayActivity, new app.face.LoginPayPresenter());
            return setCallShowPayActivity;
        }

        /**
         * Presenter-only injection for the settings screen.
         */
        public final SetUpActivity injectSetUpActivity(SetUpActivity setUpActivity) {
            PresenterInjector.injectPresenter(setUpActivity, new app.presenter.MainPresenter());
            return setUpActivity;
        }

        public final SetWallPagerPayActivity injectSetWallPagerPayActivity(SetWallPagerPayActivity setWallPagerPayActivity) {
            PresenterInjector.injectPresenter(setWallPagerPayActivity, new app.face.AccountPayPresenter());
            return setWallPagerPayActivity;
        }

        /**
         * Presenter-only injection for the share screen.
         */
        public final ShareUserActivity injectShareUserActivity(ShareUserActivity shareUserActivity) {
            PresenterInjector.injectPresenter(shareUserActivity, new app.photo.ShareVideoPresenter());
            return shareUserActivity;
        }

        public final SingleEffectPictureMakeResultActivity injectSingleEffectPictureMakeResultActivity(SingleEffectPictureMakeResultActivity singleEffectPictureMakeResultActivity) {
            PresenterInjector.injectPresenter(singleEffectPictureMakeResultActivity, new app.photo.ImagePresenter());
            return singleEffectPictureMakeResultActivity;
        }

        /**
         * Presenter-only injection. SplashPresenter is created on every call, so a splash screen
         * that is shown again starts with a new presenter.
         */
        public final SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            PresenterInjector.injectPresenter(splashActivity, new app.account.LoginPresenter2());
            return splashActivity;
        }

        /**
         * Presenter-only injection for the call-show unlock-all pay screen.
         */
        public final UnlockAllCallShowPayActivity injectUnlockAllCallShowPayActivity(UnlockAllCallShowPayActivity unlockAllCallShowPayActivity) {
            PresenterInjector.injectPresenter(unlockAllCallShowPayActivity, new app.photo.PayPresenter());
            return unlockAllCallShowPayActivity;
        }

        public final UnlockAllWallPagerPayActivity injectUnlockAllWallPagerPayActivity(UnlockAllWallPagerPayActivity unlockAllWallPagerPayActivity) {
            PresenterInjector.injectPresenter(unlockAllWallPagerPayActivity, new app.photo.UnlockPayPresenter());
            return unlockAllWallPagerPayActivity;
        }

        /**
         * Two separate adapters are created and set by two helper calls, the horizontal one first
         * and then the vertical one. They are distinct instances, so the two member-package lists
         * never share an adapter object.
         */
        public final VIPCenterActivity injectVIPCenterActivity(VIPCenterActivity vIPCenterActivity) {
            PresenterInjector.injectPresenter(vIPCenterActivity, new app.presenter.MemberUpgradePresenter());
            VipCenterActivityMembersInjector.injectHorizontalAdapter(vIPCenterActivity, new MemberPackageHorizontalAdapter());
            VipCenterActivityMembersInjector.injectVerticalAdapter(vIPCenterActivity, new MemberPackageVerticalAdapter());
            return vIPCenterActivity;
        }

        /**
         * Presenter-only injection for the video trimming screen.
         */
        public final VideoTailorActivity injectVideoTailorActivity(VideoTailorActivity videoTailorActivity) {
            PresenterInjector.injectPresenter(videoTailorActivity, new app.presenter2.BgVideoPresenter());
            return videoTailorActivity;
        }

        /**
         * Presenter-only injection. Video clip adapters are given to MaterialSelectActivity, not
         * to this editor.
         */
        public final VideoTemplateEditingActivity injectVideoTemplateEditingActivity(VideoTemplateEditingActivity videoTemplateEditingActivity) {
            PresenterInjector.injectPresenter(videoTemplateEditingActivity, new app.presenter2.VideoClipPresenter());
            return videoTemplateEditingActivity;
        }

        /**
         * Presenter-only injection for the video template preview screen.
         */
        public final VideoTemplatePreviewActivity injectVideoTemplatePreviewActivity(VideoTemplatePreviewActivity videoTemplatePreviewActivity) {
            PresenterInjector.injectPresenter(videoTemplatePreviewActivity, new app.presenter2.VideoTemplatePresenter2());
            return videoTemplatePreviewActivity;
        }

        /**
         * Presenter first, then a new WallPagerManageAdapter through the helper from
         * app.mine.actions, the same package as the call-show manage helper.
         */
        public final WallPagerManageActivity injectWallPagerManageActivity(WallPagerManageActivity wallPagerManageActivity) {
            PresenterInjector.injectPresenter(wallPagerManageActivity, new app.presenter.PurchasedVideoPresenter2());
            WallPagerManageActivityMembersInjector.injectAdapter(wallPagerManageActivity, new WallPagerManageAdapter());
            return wallPagerManageActivity;
        }

        /**
         * Presenter-only injection for the web view screen.
         */
        public final WebViewActivity injectWebViewActivity(WebViewActivity webViewActivity) {
            PresenterInjector.injectPresenter(webViewActivity, new app.photo.VideoSharePresenter());
            return webViewActivity;
        }

        /**
         * Returns the result of s3_2.y(), the same call a() uses when building its result. This
         * component adds no entries of its own.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return Collections.emptySet();
        }
    }

    /**
     * Sits between the root and every activity component. It owns the provider behind b(), and
     * each ActivityCBuilder it creates passes this component down, so activities built from the
     * same retained component read b() through the same provider.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
        /**
         * Self-reference handed to SwitchingProvider and ActivityCBuilder so that they are bound
         * to this retained component.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;
        /**
         * Assigned once, by initialize() during construction. b() dereferences it, so it must be
         * set before any caller can reach b().
         */
        public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleProvider;

        /**
         * Calls initialize() as its last step, so lifecycleProvider is already assigned when
         * ActivityRetainedCBuilder.build returns this instance.
         */
        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            initialize();
        }

        // The lifecycle is created once and then served from the cached provider.
        public final void initialize() {
            // Wraps a SwitchingProvider created with id 0, the only id its get() handles. Changing
            // the id here without adding a matching case makes every b() call throw
            // AssertionError.
            this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Returns a new ActivityCBuilder for this retained component on every call. Every activity
         * built through it shares this component's lifecycle provider.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Reads through the wrapped provider rather than calling SwitchingProvider directly. How
         * often the underlying value is made therefore depends on the wrapping set up in
         * initialize().
         */
        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }

        /**
         * A provider that decides what to return from the integer id fixed at construction. Adding
         * a binding means adding a case to get() and creating an instance with that id.
         */
        public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            /**
             * Chooses the branch in get(). Only 0 has a case; any other value reaches the default
             * branch.
             */
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                                     int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Example: with id 0, get() returns the result of
                // dagger.hilt.android.internal.managers.c_2.c() cast to T; with id 3 it throws
                // AssertionError carrying 3. The cast is unchecked, so a mismatched T fails only
                // where the caller uses the value.
                switch (id) {
                    case 0:
                        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-fragment component that holds the root, retained and activity components above it. Its
     * overloads pair each fragment with a new presenter, passed through Injection or
     * ListInjection, and most fragments also get a new adapter through a helper specific to that
     * fragment.
     */
    public static final class FragmentCImpl extends FragmentComponent {

        /**
         * Self-reference passed to ViewWithFragmentCBuilder so that views inside this fragment can
         * reach it.
         */
        public final FragmentCImpl fragmentCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The host activity's component. a() forwards to it, and h() passes it to
         * ViewWithFragmentCBuilder.
         */
        public final ActivityCImpl activityCImpl;

        /**
         * Stores only the ancestors. Nothing is created until an injectMembers overload runs.
         */
        public FragmentCImpl(SingletonCImpl singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                             Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectMembers(CollectionVideoTemplateListFragment arg0) {
            injectCollectionVideoTemplateListFragment(arg0);
        }

        @Override
        public void injectMembers(PictureSingingFragment arg0) {
            injectPictureSingingFragment(arg0);
        }

        @Override
        public void injectMembers(CollectionVideoFaceListFragment arg0) {
            injectCollectionVideoFaceListFragment(arg0);
        }

        @Override
        public void injectMembers(VideoFaceListFragment arg0) {
            injectVideoFaceListFragment(arg0);
        }

        @Override
        public void injectMembers(PictureSingingListFragment arg0) {
            injectPictureSingingListFragment(arg0);
        }

        @Override
        public void injectMembers(MyTeamListFragment arg0) {
            injectMyTeamListFragment(arg0);
        }

        /**
         * MineFragment gets a MinePresenter from minepagepresenter, while the other mine-module
         * presenters come from minepresenter or app.presenter.
         */
        @Override
        public void injectMembers(MineFragment arg0) {
            injectMineFragment(arg0);
        }

        @Override
        public void injectMembers(PictureFaceRecommendListFragment arg0) {
            injectPictureFaceRecommendListFragment(arg0);
        }

        @Override
        public void injectMembers(VideoFaceRecommendListFragment arg0) {
            injectVideoFaceRecommendListFragment(arg0);
        }

        @Override
        public void injectMembers(VideoTemplateListFragment arg0) {
            injectVideoTemplateListFragment(arg0);
        }

        @Override
        public void injectMembers(EffectAvatarFragment arg0) {
            injectEffectAvatarFragment(arg0);
        }

        @Override
        public void injectMembers(VideoFaceFragment arg0) {
            injectVideoFaceFragment(arg0);
        }

        @Override
        public void injectMembers(PictureFaceFragment arg0) {
            injectPictureFaceFragment(arg0);
        }

        @Override
        public void injectMembers(CollectionPictureFaceListFragment arg0) {
            injectCollectionPictureFaceListFragment(arg0);
        }

        @Override
        public void injectMembers(EffectAvatarListFragment arg0) {
            injectEffectAvatarListFragment(arg0);
        }

        @Override
        public void injectMembers(PictureFaceListFragment arg0) {
            injectPictureFaceListFragment(arg0);
        }

        /**
         * HomeFragment receives a presenter and a HomeMenuAdapter. Its adapter helper is named
         * HomeFragmentInjectorFactory rather than following the MembersInjector pattern.
         */
        @Override
        public void injectMembers(HomeFragment arg0) {
            injectHomeFragment(arg0);
        }

        @Override
        public void injectMembers(ImageTemplateListFragment arg0) {
            injectImageTemplateListFragment(arg0);
        }

        @Override
        public void injectMembers(CollectionEffectAvatarListFragment arg0) {
            injectCollectionEffectAvatarListFragment(arg0);
        }

        @Override
        public void injectMembers(CollectionPictureSingingListFragment arg0) {
            injectCollectionPictureSingingListFragment(arg0);
        }

        @Override
        public void injectMembers(EffectAvatarRecommendListFragment arg0) {
            injectEffectAvatarRecommendListFragment(arg0);
        }

        @Override
        public void injectMembers(ImageTemplateFragment arg0) {
            injectImageTemplateFragment(arg0);
        }

        @Override
        public void injectMembers(MaterialListFragment arg0) {
            injectMaterialListFragment(arg0);
        }

        @Override
        public void injectMembers(PictureSingingRecommendListFragment arg0) {
            injectPictureSingingRecommendListFragment(arg0);
        }

        @Override
        public void injectMembers(VideoTemplateFragment arg0) {
            injectVideoTemplateFragment(arg0);
        }

        /**
         * Empty body, as is the EffectFragment overload just below. These fragments receive
         * nothing from this component, unlike their child fragments, which all get presenters.
         */
        @Override
        public void injectMembers(ChangeFaceFragment arg0) {
        }

        @Override
        public void injectMembers(EffectFragment arg0) {
        }

        /**
         * Returns a new ViewWithFragmentCBuilder carrying all four levels. Views created through
         * it can reach this fragment component as well as the host activity.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * The collection list fragments all pass their presenter through Injection, not
         * ListInjection. This effect-avatar collection gets a MyCollectionEffectPictureAdapter,
         * while the face, singing and video-face collections get MyCollectionFaceAdapter.
         */
        public final CollectionEffectAvatarListFragment injectCollectionEffectAvatarListFragment(CollectionEffectAvatarListFragment collectionEffectAvatarListFragment) {
            PresenterInjector.injectPresenter(collectionEffectAvatarListFragment, new app.presenter.CollectionPresenter());
            CollectionEffectAvatarListFragmentMembersInjector.injectMyCollectionEffectPictureAdapter(collectionEffectAvatarListFragment, new MyCollectionEffectPictureAdapter());
            return collectionEffectAvatarListFragment;
        }

        /**
         * A new MyCollectionFaceAdapter per call. The same adapter type also serves the singing
         * and video-face collection lists, but each fragment gets its own instance.
         */
        public final CollectionPictureFaceListFragment injectCollectionPictureFaceListFragment(CollectionPictureFaceListFragment collectionPictureFaceListFragment) {
            PresenterInjector.injectPresenter(collectionPictureFaceListFragment, new app.presenter.VideoListPresenter());
            CollectionPictureFaceListFragmentMembersInjector.injectMyCollectionFaceAdapter(collectionPictureFaceListFragment, new MyCollectionFaceAdapter());
            return collectionPictureFaceListFragment;
        }

        public final CollectionPictureSingingListFragment injectCollectionPictureSingingListFragment(CollectionPictureSingingListFragment collectionPictureSingingListFragment) {
            PresenterInjector.injectPresenter(collectionPictureSingingListFragment, new app.presenter.CollectionPictureSingingPresenter());
            CollectionPictureSingingListFragmentMembersInjector.injectMyCollectionFaceAdapter(collectionPictureSingingListFragment, new MyCollectionFaceAdapter());
            return collectionPictureSingingListFragment;
        }

        /**
         * Same shape as the picture-face collection: Injection for the presenter, then a new
         * MyCollectionFaceAdapter through its own helper.
         */
        public final CollectionVideoFaceListFragment injectCollectionVideoFaceListFragment(CollectionVideoFaceListFragment collectionVideoFaceListFragment) {
            PresenterInjector.injectPresenter(collectionVideoFaceListFragment, new app.presenter.ChangeFacePresenter());
            CollectionVideoFaceListFragmentMembersInjector.injectMyCollectionFaceAdapter(collectionVideoFaceListFragment, new MyCollectionFaceAdapter());
            return collectionVideoFaceListFragment;
        }

        /**
         * The video template collection is the only collection list that gets a
         * MyCollectionVideoTemplateAdapter.
         */
        public final CollectionVideoTemplateListFragment injectCollectionVideoTemplateListFragment(CollectionVideoTemplateListFragment collectionVideoTemplateListFragment) {
            PresenterInjector.injectPresenter(collectionVideoTemplateListFragment, new app.presenter.VideoTemplatePresenter());
            CollectionVideoTemplateListFragmentMembersInjector.injectMyCollectionVideoTemplateAdapter(collectionVideoTemplateListFragment, new MyCollectionVideoTemplateAdapter());
            return collectionVideoTemplateListFragment;
        }

        /**
         * Gets a ChangeQuaveDexAdapter, the adapter type that PictureFaceFragment,
         * PictureSingingFragment and VideoFaceFragment also get, even though this fragment belongs
         * to the effect module.
         */
        public final EffectAvatarFragment injectEffectAvatarFragment(EffectAvatarFragment effectAvatarFragment) {
            PresenterInjector.injectPresenter(effectAvatarFragment, new app.quavedex.ChangeQuaveDexPresenter());
            EffectAvatarFragmentMembersInjector.injectChangeQuaveDexAdapter(effectAvatarFragment, new ChangeQuaveDexAdapter());
            return effectAvatarFragment;
        }

        /**
         * Uses Injection, although the face and singing list fragments use ListInjection. It gets
         * a new EffectPictureAdapter, the adapter type EffectPictureSpecialDetailsActivity also
         * receives.
         */
        public final EffectAvatarListFragment injectEffectAvatarListFragment(EffectAvatarListFragment effectAvatarListFragment) {
            PresenterInjector.injectPresenter(effectAvatarListFragment, new app.quavedex.QuaveDexPresenter());
            EffectAvatarListFragmentMembersInjector.injectEffectPictureAdapter(effectAvatarListFragment, new EffectPictureAdapter());
            return effectAvatarListFragment;
        }

        /**
         * The recommend list gets an EffectPictureRecommendAdapter, which parallels the
         * ChangeFaceRecommendAdapter given to the face recommend lists.
         */
        public final EffectAvatarRecommendListFragment injectEffectAvatarRecommendListFragment(EffectAvatarRecommendListFragment effectAvatarRecommendListFragment) {
            PresenterInjector.injectPresenter(effectAvatarRecommendListFragment, new app.quavedex.ChangeFacePicturePresenter());
            EffectAvatarRecommendListFragmentMembersInjector.injectEffectPictureRecommendAdapter(effectAvatarRecommendListFragment, new EffectPictureRecommendAdapter());
            return effectAvatarRecommendListFragment;
        }

        /**
         * The presenter type comes from app.di.factory, and the adapter is set through
         * HomeFragmentInjectorFactory after the presenter.
         */
        public final HomeFragment injectHomeFragment(HomeFragment homeFragment) {
            PresenterInjector.injectPresenter(homeFragment, new app.di.factory.HomePresenter());
            HomeFragmentInjectorFactory.injectMenuAdapter(homeFragment, new HomeMenuAdapter());
            return homeFragment;
        }

        /**
         * ImageTemplateFragment and VideoTemplateFragment receive only a presenter. Their list
         * child fragments are the ones that get adapters.
         */
        public final ImageTemplateFragment injectImageTemplateFragment(ImageTemplateFragment imageTemplateFragment) {
            PresenterInjector.injectPresenter(imageTemplateFragment, new app.presenter2.ImageTemplatePresenter());
            return imageTemplateFragment;
        }

        /**
         * Passes the presenter through ListInjection, not Injection. All the face, singing and
         * template list fragments follow this pattern, while the collection, team, material and
         * effect lists use Injection.
         */
        public final ImageTemplateListFragment injectImageTemplateListFragment(ImageTemplateListFragment imageTemplateListFragment) {
            PresenterInjector.injectPresenter(imageTemplateListFragment, new app.presenter2.ImageTemplateListPresenter());
            imageTemplateListFragment.mImageTemplateAdapter = new ImageTemplateAdapter();
            return imageTemplateListFragment;
        }

        /**
         * Uses Injection despite being a list. It gets a new MaterialListAdapter, the adapter type
         * MaterialSelectActivity does not receive.
         */
        public final MaterialListFragment injectMaterialListFragment(MaterialListFragment materialListFragment) {
            PresenterInjector.injectPresenter(materialListFragment, new app.presenter2.MediaAlbumPresenter());
            materialListFragment.mMaterialListAdapter = new MaterialListAdapter();
            return materialListFragment;
        }

        /**
         * MineFragment's adapter is a MineBannerAdapter set through minepageinjector. The
         * presenter is set first, as in every two-step method.
         */
        public final MineFragment injectMineFragment(MineFragment mineFragment) {
            PresenterInjector.injectPresenter(mineFragment, new presenter.MinePresenter());
            mineFragment.mMineBannerAdapter = new MineBannerAdapter();
            return mineFragment;
        }

        /**
         * The team list uses Injection and a new MyTeamListAdapter. Its host MyTeamActivity
         * receives nothing from this component.
         */
        public final MyTeamListFragment injectMyTeamListFragment(MyTeamListFragment myTeamListFragment) {
            PresenterInjector.injectPresenter(myTeamListFragment, new app.presenter.TeamSharePresenter());
            MyTeamListFragmentMembersInjector.injectMyTeamListAdapter(myTeamListFragment, new MyTeamListAdapter());
            return myTeamListFragment;
        }

        /**
         * The face family uses three tiers of adapter: top fragments such as this one get
         * ChangeQuaveDexAdapter, list fragments get ChangeFaceAdapter, and recommend lists get
         * ChangeFaceRecommendAdapter. Singing and video-face fragments follow the same three
         * tiers.
         */
        public final PictureFaceFragment injectPictureFaceFragment(PictureFaceFragment pictureFaceFragment) {
            PresenterInjector.injectPresenter(pictureFaceFragment, new app.face.ChangeQuaveDexPresenter());
            PictureFaceFragmentMembersInjector.injectChangeQuaveDexAdapter(pictureFaceFragment, new ChangeQuaveDexAdapter());
            return pictureFaceFragment;
        }

        /**
         * The list tier of the face family: ListInjection supplies the presenter and a new
         * ChangeFaceAdapter is set through the list helper.
         */
        public final PictureFaceListFragment injectPictureFaceListFragment(PictureFaceListFragment pictureFaceListFragment) {
            PresenterInjector.injectPresenter(pictureFaceListFragment, new app.face.ChangeFaceListPresenter3());
            PictureFaceListFragmentMembersInjector.injectChangeFaceAdapter(pictureFaceListFragment, new ChangeFaceAdapter());
            return pictureFaceListFragment;
        }

        /**
         * The recommend tier: PresenterInjector supplies the presenter and a new
         * ChangeFaceRecommendAdapter is set.
         */
        public final PictureFaceRecommendListFragment injectPictureFaceRecommendListFragment(PictureFaceRecommendListFragment pictureFaceRecommendListFragment) {
            PresenterInjector.injectPresenter(pictureFaceRecommendListFragment, new app.face.ChangeFaceListPresenter());
            PictureFaceRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(pictureFaceRecommendListFragment, new ChangeFaceRecommendAdapter());
            return pictureFaceRecommendListFragment;
        }

        /**
         * The top tier of the singing family gets a ChangeQuaveDexAdapter, matching
         * PictureFaceFragment.
         */
        public final PictureSingingFragment injectPictureSingingFragment(PictureSingingFragment pictureSingingFragment) {
            PresenterInjector.injectPresenter(pictureSingingFragment, new app.face.ChangeFaceTabPresenter());
            PictureSingingFragmentMembersInjector.injectChangeQuaveDexAdapter(pictureSingingFragment, new ChangeQuaveDexAdapter());
            return pictureSingingFragment;
        }

        /**
         * The list tier of the singing family, wired in the same way as PictureFaceListFragment.
         */
        public final PictureSingingListFragment injectPictureSingingListFragment(PictureSingingListFragment pictureSingingListFragment) {
            PresenterInjector.injectPresenter(pictureSingingListFragment, new app.face.QuaveDexListPresenter());
            PictureSingingListFragmentMembersInjector.injectChangeFaceAdapter(pictureSingingListFragment, new ChangeFaceAdapter());
            return pictureSingingListFragment;
        }

        /**
         * The recommend tier of the singing family, wired in the same way as
         * PictureFaceRecommendListFragment.
         */
        public final PictureSingingRecommendListFragment injectPictureSingingRecommendListFragment(PictureSingingRecommendListFragment pictureSingingRecommendListFragment) {
            PresenterInjector.injectPresenter(pictureSingingRecommendListFragment, new app.face.ChangeFaceListPresenter2());
            PictureSingingRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(pictureSingingRecommendListFragment, new ChangeFaceRecommendAdapter());
            return pictureSingingRecommendListFragment;
        }

        /**
         * The top tier of the video-face family, with a ChangeQuaveDexAdapter like the picture
         * and singing top fragments.
         */
        public final VideoFaceFragment injectVideoFaceFragment(VideoFaceFragment videoFaceFragment) {
            PresenterInjector.injectPresenter(videoFaceFragment, new app.face.QuaveDexPresenter2());
            VideoFaceFragmentMembersInjector.injectChangeQuaveDexAdapter(videoFaceFragment, new ChangeQuaveDexAdapter());
            return videoFaceFragment;
        }

        /**
         * The list tier of the video-face family: ListInjection and a new ChangeFaceAdapter.
         */
        public final VideoFaceListFragment injectVideoFaceListFragment(VideoFaceListFragment videoFaceListFragment) {
            PresenterInjector.injectPresenter(videoFaceListFragment, new app.face.QuaveDexPresenter());
            VideoFaceListFragmentMembersInjector.injectChangeFaceAdapter(videoFaceListFragment, new ChangeFaceAdapter());
            return videoFaceListFragment;
        }

        /**
         * The recommend tier of the video-face family: PresenterInjector and a new
         * ChangeFaceRecommendAdapter.
         */
        public final VideoFaceRecommendListFragment injectVideoFaceRecommendListFragment(VideoFaceRecommendListFragment videoFaceRecommendListFragment) {
            PresenterInjector.injectPresenter(videoFaceRecommendListFragment, new app.face.RecommendPresenter());
            VideoFaceRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(videoFaceRecommendListFragment, new ChangeFaceRecommendAdapter());
            return videoFaceRecommendListFragment;
        }

        /**
         * Presenter-only injection. VideoTemplateListFragment gets the VideoTemplateAdapter
         * instead.
         */
        public final VideoTemplateFragment injectVideoTemplateFragment(VideoTemplateFragment videoTemplateFragment) {
            PresenterInjector.injectPresenter(videoTemplateFragment, new app.presenter2.VideoCategoryPresenter());
            return videoTemplateFragment;
        }

        /**
         * ListInjection for the presenter and a new VideoTemplateAdapter through the template
         * fragment helper.
         */
        public final VideoTemplateListFragment injectVideoTemplateListFragment(VideoTemplateListFragment videoTemplateListFragment) {
            PresenterInjector.injectPresenter(videoTemplateListFragment, new app.presenter2.VideoTemplatePresenter());
            videoTemplateListFragment.mVideoTemplateAdapter = new VideoTemplateAdapter();
            return videoTemplateListFragment;
        }

        /**
         * Forwards to the host activity's a(), so a fragment and its activity obtain their result
         * in the same way; each call builds a new ViewModelCBuilder there.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

    /**
     * A view component that only records its ancestors. It declares no injection methods of its
     * own.
     */
    public static final class ViewCImpl extends ViewComponent {

        public final ViewCImpl viewCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl,
                         ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                         View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

    }

    /**
     * Created only by ActivityCImpl.p(). The caller must set the view with a(View) before calling
     * build().
     */
    public static final class ViewCBuilder implements ViewComponent.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        /**
         * Stays null until a(View) runs. build() reads it, so calling build() first passes null on
         * to yh.p_2.a.
         */
        public View view;

        public ViewCBuilder(SingletonCImpl singletonCImpl,
                            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Stores the result of yh.p_2.b(view) and returns this, so a(view).build() can be chained.
         */
        @Override
        public ViewCBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The new ViewCImpl gets the three ancestor components this builder was created with,
         * together with the stored view.
         */
        @Override
        public ViewComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * A view component that also records the enclosing fragment component, so a view inside a
     * fragment can reach the fragment level as well as the activity level.
     */
    public static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {

        public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                                     ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                     FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

    }

    /**
     * Created only by FragmentCImpl.h(). Like ViewCBuilder, it needs a(View) to be called before
     * build().
     */
    public static final class ViewWithFragmentCBuilder
            implements ViewWithFragmentComponent.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        /**
         * Null until a(View) runs. build() passes it on to the component constructor.
         */
        public View view;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                                        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                        FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        /**
         * Stores the result of yh.p_2.b(view) and returns this for chaining.
         */
        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Passes all four ancestors, including the fragment component, to the new
         * ViewWithFragmentCImpl.
         */
        @Override
        public ViewWithFragmentComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, view);
        }
    }

    /**
     * Service components hang directly off the root, so unlike activity components they hold no
     * retained or activity parent.
     */
    public static final class ServiceCImpl extends ServiceComponent {

        public final ServiceCImpl serviceCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

    }

    /**
     * A view-model component that holds the root and the retained component but no activity. This
     * keeps a view model from holding a reference to an activity component.
     */
    public static final class ViewModelCImpl extends ViewModelComponent {

        public final ViewModelCImpl viewModelCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                              dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Returns the map from j3_2.w(). This component puts no view-model providers into it.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return Collections.emptyMap();
        }
    }

    /**
     * Built by ActivityCImpl.W() and a(). Both setters must be called before build(), because
     * build() reads both fields.
     */
    public static final class ViewModelCBuilder implements ViewModelComponent.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until a(SavedStateHandle) runs.
         */
        public SavedStateHandle savedStateHandle;

        /**
         * Null until b(wg.h_2) runs.
         */
        public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Stores the result of yh.p_2.b(handle) and returns this for chaining.
         */
        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * Stores the result of yh.p_2.b on the lifecycle argument and returns this. Calling the
         * two setters in either order works.
         */
        @Override
        public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Checks the handle and then the lifecycle through yh.p_2.a, then builds a ViewModelCImpl
         * from the two stored ancestors and both values.
         */
        @Override
        public ViewModelComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle,
                    viewModelLifecycle);
        }
    }

    /**
     * Created by ActivityRetainedCImpl.a(). a(Activity) must be called before build() so that the
     * activity field is set.
     */
    public static final class ActivityCBuilder implements ActivityComponent.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until a(Activity) runs.
         */
        public Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
                                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Stores the result of yh.p_2.b(activity) and returns this for chaining.
         */
        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * The new ActivityCImpl shares this builder's root and retained component, which is how
         * activities under one retained component see the same lifecycle provider.
         */
        @Override
        public ActivityComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Created by ActivityCImpl.X() with the activity component as parent. a(Fragment) must come
     * before build().
     */
    public static final class FragmentCBuilder implements FragmentComponent.Builder {

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        /**
         * Null until a(Fragment) runs.
         */
        public Fragment fragment;

        public FragmentCBuilder(SingletonCImpl singletonCImpl,
                                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Stores the result of yh.p_2.b(fragment) and returns this for chaining.
         */
        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        /**
         * Builds a FragmentCImpl under the activity component this builder was created with, so
         * a() on the fragment component reaches that activity.
         */
        @Override
        public FragmentComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Created by SingletonCImpl.a(). It carries only the root, because services have no activity
     * ancestry.
     */
    public static final class ServiceCBuilder implements ServiceComponent.Builder {

        public final SingletonCImpl singletonCImpl;

        /**
         * Null until a(Service) runs; build() reads it.
         */
        public Service service;

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Stores the result of yh.p_2.b(service) and returns this for chaining.
         */
        @Override
        public ServiceCBuilder service(Service service) {
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        /**
         * Passes the root and the stored service to a new ServiceCImpl.
         */
        @Override
        public ServiceComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * The root component. It keeps only a self-reference, so all screen objects come from the
     * child components it creates.
     */
    public static final class SingletonCImpl extends AppComponent {

        /**
         * Self-reference handed to ActivityRetainedCBuilder and ServiceCBuilder, and from there to
         * every lower level.
         */
        public final SingletonCImpl singletonCImpl = this;

        public SingletonCImpl() {
        }

        /**
         * Empty body, so the App instance receives nothing from this component.
         */
        @Override
        public void injectApp(App app) {
        }

        /**
         * Returns the result of s3_2.y(). The root contributes no entries of its own.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        /**
         * Each call returns a new ActivityRetainedCBuilder. Every retained component built from it
         * gets its own lifecycle provider, so providers are shared only among activities built
         * under the same retained component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Each call returns a new ServiceCBuilder bound to this root.
         */
        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }
    }

    /**
     * Has no setters, so build() can be called immediately. Each call to build() creates a
     * separate retained component.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponent.Builder {

        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * The constructor of the new component runs initialize(), so the returned component
         * already has its lifecycle provider.
         */
        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Has no fields: every build() call yields an equivalent new root regardless of which setters
     * ran.
     */
    public static final class Builder {

        public Builder() {
        }

        /**
         * Passes the module to yh.p_2.b and does not keep it, so calling this setter does not
         * change what build() returns.
         */
        @Deprecated
        public Builder addFragmentModule(dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentModule) {
            dagger.internal.Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Like addFragmentModule, this stores nothing, and the effect module does not affect the
         * built root.
         */
        @Deprecated
        public Builder addEffectModule(dagger.hilt.android.internal.modules.ApplicationContextModule effectModule) {
            dagger.internal.Preconditions.checkNotNull(effectModule);
            return this;
        }

        /**
         * Returns a new SingletonCImpl on every call. Callers that need a single graph must keep
         * the returned root themselves.
         */
        public AppComponent build() {
            return new SingletonCImpl();
        }
    }
}
