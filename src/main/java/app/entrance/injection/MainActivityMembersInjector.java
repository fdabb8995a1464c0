/*
 * Dagger members injector for MainActivity. It keeps two c_2 fields, and each injectMembers call
 * takes one value from each via get(). The MemberPresenter goes through BasePresenterInjector, and
 * the MainTabAdapter is written straight into the activity's field.
 */
package app.entrance.injection;

import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.home.adapter.MainTabAdapter;

import gi.c_2;

import app.account.MemberPresenter;

import mvp.BasePresenterInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import yh.e_2;
import yh.r_2;

/**
 * Injects the presenter and the tab adapter into
 * [com.bralevex.action.entrance.activity.MainActivity].
 */
@e_2
@r_2
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final c_2<MemberPresenter> presenterProvider;

  public final c_2<MainTabAdapter> adapterProvider;

  public MainActivityMembersInjector(c_2<MemberPresenter> presenterProvider,
      c_2<MainTabAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, so callers depend only on
   * the interface.
   */
  public static MembersInjector<MainActivity> create(
      c_2<MemberPresenter> presenterProvider, c_2<MainTabAdapter> adapterProvider) {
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
    // are shared depends on the c_2 bindings.
    BasePresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMainTabAdapter(instance, adapterProvider.get());
  }
}
