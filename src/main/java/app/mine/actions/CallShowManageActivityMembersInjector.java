/*
 * Dagger members injector for CallShowManageActivity. It keeps two Provider fields, and each
 * injectMembers call takes one value from each via get(). The PurchasedVideoPresenter goes through
 * BasePresenterInjector, and the CallShowManageAdapter is written straight into the activity's
 * field.
 */
package app.mine.actions;

import com.elvivan.module.common.mine.activity.CallShowManageActivity;
import com.elvivan.module.common.mine.adapter.CallShowManageAdapter;

import javax.inject.Provider;

import app.presenter.PurchasedVideoPresenter;

import mvp.PresenterInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects the presenter and the adapter into
 * [com.elvivan.module.common.mine.activity.CallShowManageActivity].
 */
@DaggerGenerated
@QualifierMetadata
public final class CallShowManageActivityMembersInjector implements MembersInjector<CallShowManageActivity> {
  public final Provider<PurchasedVideoPresenter> presenterProvider;

  public final Provider<CallShowManageAdapter> adapterProvider;

  public CallShowManageActivityMembersInjector(
      Provider<PurchasedVideoPresenter> presenterProvider,
      Provider<CallShowManageAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<CallShowManageActivity> create(
      Provider<PurchasedVideoPresenter> presenterProvider,
      Provider<CallShowManageAdapter> adapterProvider) {
    return new CallShowManageActivityMembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Static so this one field can be set without an injector instance; the annotation records the
   * field it writes.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.activity.CallShowManageActivity.mCallShowManageAdapter")
  public static void injectAdapter(CallShowManageActivity instance, CallShowManageAdapter adapter) {
    instance.mCallShowManageAdapter = adapter;
  }

  @Override
  public void injectMembers(CallShowManageActivity instance) {
    // The presenter is set before the adapter. Values are fetched on every call, so whether they
    // are shared depends on the Provider bindings.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
