/*
 * Dagger members injector for PartnerRecruitmentActivity. It keeps two Provider fields, and each
 * injectMembers call takes one value from each via get(). The BannerPresenter goes through
 * BasePresenterInjector, and the PartnerRecruitmentAdapter is written straight into the activity's
 * field.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import com.elvivan.module.common.mine.adapter.PartnerRecruitmentAdapter;

import javax.inject.Provider;

import app.presenter.BannerPresenter;

import mvp.PresenterInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects the presenter and the adapter into
 * [com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity].
 */
@DaggerGenerated
@QualifierMetadata
public final class PartnerRecruitmentActivityMembersInjector implements MembersInjector<PartnerRecruitmentActivity> {
  public final Provider<BannerPresenter> presenterProvider;

  public final Provider<PartnerRecruitmentAdapter> adapterProvider;

  public PartnerRecruitmentActivityMembersInjector(Provider<BannerPresenter> presenterProvider,
      Provider<PartnerRecruitmentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<PartnerRecruitmentActivity> create(
      Provider<BannerPresenter> presenterProvider,
      Provider<PartnerRecruitmentAdapter> adapterProvider) {
    return new PartnerRecruitmentActivityMembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Static so this one field can be set without an injector instance; the annotation records the
   * field it writes.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity.mPartnerRecruitmentAdapter")
  public static void injectAdapter(PartnerRecruitmentActivity instance,
      PartnerRecruitmentAdapter adapter) {
    instance.mPartnerRecruitmentAdapter = adapter;
  }

  @Override
  public void injectMembers(PartnerRecruitmentActivity instance) {
    // The presenter is set before the adapter. Values are fetched on every call, so whether they
    // are shared depends on the Provider bindings.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
