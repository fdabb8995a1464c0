/*
 * Dagger members injector for VIPCenterActivity. It keeps three Provider fields, and each injectMembers
 * call takes one value from each via get(). The MemberUpgradePresenter goes through
 * BasePresenterInjector, and the horizontal and vertical package adapters are written straight
 * into the activity's two adapter fields.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.mine.adapter.MemberPackageVerticalAdapter;

import javax.inject.Provider;

import app.presenter.MemberUpgradePresenter;

import mvp.PresenterInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects the presenter and both package adapters into
 * [com.elvivan.module.common.mine.activity.VIPCenterActivity].
 */
@DaggerGenerated
@QualifierMetadata
public final class VipCenterActivityMembersInjector implements MembersInjector<VIPCenterActivity> {
  /**
   * Source of the presenter, read once per injectMembers call.
   */
  public final Provider<MemberUpgradePresenter> presenterProvider;

  /**
   * Source of the adapter stored in mMemberPackageHorizontalAdapter.
   */
  public final Provider<MemberPackageHorizontalAdapter> horizontalAdapterProvider;

  /**
   * Source of the adapter stored in mMemberPackageVerticalAdapter.
   */
  public final Provider<MemberPackageVerticalAdapter> verticalAdapterProvider;

  public VipCenterActivityMembersInjector(Provider<MemberUpgradePresenter> presenterProvider,
      Provider<MemberPackageHorizontalAdapter> horizontalAdapterProvider,
      Provider<MemberPackageVerticalAdapter> verticalAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.horizontalAdapterProvider = horizontalAdapterProvider;
    this.verticalAdapterProvider = verticalAdapterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector; the arguments are stored in
   * the same order.
   */
  public static MembersInjector<VIPCenterActivity> create(
      Provider<MemberUpgradePresenter> presenterProvider,
      Provider<MemberPackageHorizontalAdapter> horizontalAdapterProvider,
      Provider<MemberPackageVerticalAdapter> verticalAdapterProvider) {
    return new VipCenterActivityMembersInjector(presenterProvider, horizontalAdapterProvider, verticalAdapterProvider);
  }

  /**
   * Static so this one field can be set without an injector instance; the annotation records the
   * field it writes.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.activity.VIPCenterActivity.memberPackageHorizontalAdapter")
  public static void injectHorizontalAdapter(VIPCenterActivity instance,
      MemberPackageHorizontalAdapter horizontalAdapter) {
    instance.memberPackageHorizontalAdapter = horizontalAdapter;
  }

  /**
   * Same pattern as the horizontal setter, for the vertical adapter field.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.activity.VIPCenterActivity.memberPackageVerticalAdapter")
  public static void injectVerticalAdapter(VIPCenterActivity instance,
      MemberPackageVerticalAdapter verticalAdapter) {
    instance.memberPackageVerticalAdapter = verticalAdapter;
  }

  @Override
  public void injectMembers(VIPCenterActivity instance) {
    // The presenter is set first, then the horizontal adapter, then the vertical one. Values are
    // fetched on every call, so whether they are shared depends on the Provider bindings.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectHorizontalAdapter(instance, horizontalAdapterProvider.get());
    injectVerticalAdapter(instance, verticalAdapterProvider.get());
  }
}
