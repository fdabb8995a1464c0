/*
 * Dagger members injector for WallPagerManageActivity. It keeps two Provider fields, and each
 * injectMembers call takes one value from each via get(). The PurchasedVideoPresenter2 goes
 * through BasePresenterInjector, and the WallPagerManageAdapter is written straight into the
 * activity's field.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.WallPagerManageActivity;
import com.elvivan.module.common.mine.adapter.WallPagerManageAdapter;

import javax.inject.Provider;

import app.presenter.PurchasedVideoPresenter2;

import mvp.PresenterInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects the presenter and the adapter into
 * [com.elvivan.module.common.mine.activity.WallPagerManageActivity].
 */
@DaggerGenerated
@QualifierMetadata
public final class WallPagerManageActivityMembersInjector implements MembersInjector<WallPagerManageActivity> {
  public final Provider<PurchasedVideoPresenter2> presenterProvider;

  public final Provider<WallPagerManageAdapter> adapterProvider;

  public WallPagerManageActivityMembersInjector(
      Provider<PurchasedVideoPresenter2> presenterProvider,
      Provider<WallPagerManageAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<WallPagerManageActivity> create(
      Provider<PurchasedVideoPresenter2> presenterProvider,
      Provider<WallPagerManageAdapter> adapterProvider) {
    return new WallPagerManageActivityMembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Static so this one field can be set without an injector instance; the annotation records the
   * field it writes.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.activity.WallPagerManageActivity.mWallPagerManageAdapter")
  public static void injectAdapter(WallPagerManageActivity instance,
      WallPagerManageAdapter adapter) {
    instance.mWallPagerManageAdapter = adapter;
  }

  @Override
  public void injectMembers(WallPagerManageActivity instance) {
    // The presenter is set before the adapter. Values are fetched on every call, so whether they
    // are shared depends on the Provider bindings.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
