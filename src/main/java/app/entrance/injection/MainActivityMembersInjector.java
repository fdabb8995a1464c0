/*
 * Dagger members injector for MainActivity. It keeps two Provider fields, and each injectMembers call
 * takes one value from each via get(). The MemberPresenter goes through BasePresenterInjector, and
 * the MainTabAdapter is written straight into the activity's field.
 */
package app.entrance.injection;

import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.home.adapter.MainTabAdapter;

import javax.inject.Provider;

import app.account.MemberPresenter;

import mvp.PresenterInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects the presenter and the tab adapter into
 * [com.bralevex.action.entrance.activity.MainActivity].
 */
@DaggerGenerated
@QualifierMetadata
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final Provider<MemberPresenter> presenterProvider;

  public final Provider<MainTabAdapter> adapterProvider;

  public MainActivityMembersInjector(Provider<MemberPresenter> presenterProvider,
      Provider<MainTabAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, so callers depend only on
   * the interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MemberPresenter> presenterProvider, Provider<MainTabAdapter> adapterProvider) {
    return new MainActivityMembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Static so a single field can be set without an injector instance; the annotation records which
   * field it writes.
   */
  @InjectedFieldSignature("com.bralevex.action.entrance.activity.MainActivity.mMainTabAdapter")
  public static void injectMainTabAdapter(MainActivity instance, MainTabAdapter adapter) {
    instance.mMainTabAdapter = adapter;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set before the adapter. Values are fetched on every call, so whether they
    // are shared depends on the Provider bindings.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMainTabAdapter(instance, adapterProvider.get());
  }
}
