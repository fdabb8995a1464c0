/*
 * The component types that DaggerAppComponent implements, one per Hilt scope, each with the
 * builder its parent hands out. They carry Hilt's entry points and the screens' injector
 * interfaces, so Hilt's managers and the Hilt_ bases can cast a built component to what they need.
 */
package com.elvivan.start;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Namespace only. The private constructor keeps it from being instantiated, and every nested type
 * is abstract or an interface, so only the generated implementations are ever built.
 */
public final class AppComponents {
  private AppComponents() {
  }

  /**
   * Singleton root. App.onCreate casts the built root to this type and calls injectApp before
   * BaseApplication's setup runs. Its entry points hand out the activity-retained and service
   * component builders, which starts the chain singleton, activity-retained, activity, then
   * fragment and view.
   */
  public abstract static class AppComponent implements SingletonComponent, GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Called from App.onCreate with the application itself, before super.onCreate.
     */
    public abstract void injectApp(App app);
  }

  /**
   * One per activity across configuration changes. Its builder entry point is how the activity
   * component is created below it, and its lifecycle entry point exposes the retained lifecycle.
   */
  public abstract static class ActivityRetainedComponent
      implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Adds nothing to Hilt's builder interface; it only names the builder type for this component,
     * as each nested Builder below does.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Parent of the fragment and view components through their builder entry points, and the source
   * of the activities' default ViewModel factories. Each injector interface adds the inject method
   * for one activity, which that activity's Hilt_ base reaches by casting this component. A new
   * activity's injector must be added to this list, or that cast fails.
   */
  public abstract static class ActivityComponent
      implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      app.effect.injection2.EffectPictureMakeSuccessActivityInjector,
      app.effect.injection2.EffectPicturePreviewActivityInjector,
      app.effect.injection2.EffectPictureSpecialDetailsActivityInjector,
      app.entrance.injection.LoginActivityInjector, app.entrance.injection.MainActivityInjector,
      app.entrance.injection.RichTextActivityInjector, app.entrance.injection.SplashActivityInjector,
      app.mine.actions.ApplyPartnerActivityInjector, app.mine.actions.CallShowManageActivityInjector,
      app.mine.actions.ContactServiceActivityInjector, app.mine.actions.EquityCodeCenterActivityInjector,
      app.mine.actions.FaceVerificationActivityInjector, app.mine.actions.MemberUpgradeActivityInjector,
      app.mine.actions.MyCollectionActivityInjector, app.mine.actions.MyTeamActivityInjector,
      app.mine.actions.PartnerCenterActivityInjector, app.mine.actions.PartnerRecruitmentActivityInjector,
      app.mine.actions.RemakeCallShowActivityInjector, app.mine.actions.RemakeWallPagerActivityInjector,
      app.mine.actions.SetUpActivityInjector, app.mine.actions.VipCenterActivityInjector,
      app.mine.actions.WallPagerManageActivityInjector,
      app.template.bridge.ImageTemplateEditingInjector, app.template.bridge.MaterialSelectInjector,
      app.template.bridge.SearchActivityInjector, app.template.bridge.VideoTailorActivityInjector,
      app.template.bridge.VideoTemplateEditingInjector, app.template.bridge.VideoTemplatePreviewInjector,
      bridge.ChangeFaceExperienceInjector, bridge.ChangeFacePreviewInjector, bridge.ChangeFaceWaitingInjector,
      bridge.ChangePictureFaceSuccessInjector, bridge.ChangeQuaveDexDetailsInjector,
      bridge.ChangeVideoFaceSuccessInjector, bridge.SaveVideoFaceSuccessInjector,
      bridge.SetCallShowPayInjector, bridge.SetWallPagerPayInjector,
      activityaction.EffectPictureVideoActivityInjector,
      activityaction.MultipleEffectPictureMakeResultActivityInjector,
      activityaction.PhotoMakeResultActivityInjector, activityaction.ShareUserActivityInjector,
      activityaction.SingleEffectPictureMakeResultActivityInjector,
      activityaction.UnlockAllCallShowPayActivityInjector,
      activityaction.UnlockAllWallPagerPayActivityInjector, activityaction.WebViewActivityInjector {
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment injectors, including those named Component or Subcomponent, are plain supertypes here
   * and must be listed for the fragment's Hilt_ base cast to succeed. The ViewWithFragment builder
   * entry point lets views made inside a fragment get their own component.
   */
  public abstract static class FragmentComponent
      implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      app.effect.injection.EffectAvatarFragmentComponent,
      app.effect.injection.EffectAvatarListFragmentComponent,
      app.effect.injection.EffectAvatarRecommendListFragmentComponent,
      app.face.injection.PictureFaceFragmentSubcomponent, app.face.injection.PictureFaceListFragmentSubcomponent,
      app.face.injection.PictureFaceRecommendListFragmentSubcomponent,
      app.face.injection.PictureSingingFragmentSubcomponent,
      app.face.injection.PictureSingingListFragmentSubcomponent,
      app.face.injection.PictureSingingRecommendListFragmentSubcomponent,
      app.face.injection.VideoFaceFragmentSubcomponent, app.face.injection.VideoFaceListFragmentSubcomponent,
      app.face.injection.VideoFaceRecommendListFragmentSubcomponent,
      app.home.inject.HomeFragmentInjector, app.entrance.injection.MineFragmentInjector,
      face.injection.ChangeFaceFragmentSubcomponent, fragmentinjector.EffectFragmentInjector,
      fragmentref.CollectionEffectAvatarListFragmentSubcomponent,
      fragmentref.CollectionPictureFaceListFragmentSubcomponent,
      fragmentref.CollectionPictureSingingListFragmentSubcomponent,
      fragmentref.CollectionVideoFaceListFragmentSubcomponent,
      fragmentref.CollectionVideoTemplateListFragmentSubcomponent,
      fragmentref.MyTeamListFragmentSubcomponent,
      app.template.bridge.ImageTemplateFragmentInjector, app.template.bridge.ImageTemplateListFragmentInjector,
      app.template.bridge.MaterialListFragmentInjector, app.template.bridge.VideoTemplateFragmentInjector,
      app.template.bridge.VideoTemplateListFragmentInjector {
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no injector or entry point beyond GeneratedComponent, so nothing in a service is injected
   * through it.
   */
  public abstract static class ServiceComponent
      implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Like the service component, it carries no injector.
   */
  public abstract static class ViewComponent
      implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built through the fragment component's builder entry point and carries no injector.
   */
  public abstract static class ViewWithFragmentComponent
      implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * HiltViewModelFactory reads the ViewModels bound in this scope through the factories entry
   * point this type implements.
   */
  public abstract static class ViewModelComponent
      implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
