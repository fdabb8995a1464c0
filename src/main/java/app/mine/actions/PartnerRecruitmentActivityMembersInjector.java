/*
 * Dagger members injector for PartnerRecruitmentActivity. It keeps two c_2 fields, and each
 * injectMembers call takes one value from each via get(). The BannerPresenter goes through
 * BasePresenterInjector, and the PartnerRecruitmentAdapter is written straight into the activity's
 * field.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import com.elvivan.module.common.mine.adapter.PartnerRecruitmentAdapter;

import gi.c_2;

import app.presenter.BannerPresenter;

import mvp.BasePresenterInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import yh.e_2;
import yh.r_2;

/**
 * Injects the presenter and the adapter into
 * [com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity].
 */
@e_2
@r_2
public final class PartnerRecruitmentActivityMembersInjector implements MembersInjector<PartnerRecruitmentActivity> {
  public final c_2<BannerPresenter> presenterProvider;

  public final c_2<PartnerRecruitmentAdapter> adapterProvider;

  public PartnerRecruitmentActivityMembersInjector(c_2<BannerPresenter> presenterProvider,
      c_2<PartnerRecruitmentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<PartnerRecruitmentActivity> create(
      c_2<BannerPresenter> presenterProvider,
      c_2<PartnerRecruitmentAdapter> adapterProvider) {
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
    // are shared depends on the c_2 bindings.
    BasePresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
