/*
 * Dagger members injector for EffectAvatarFragment. It holds one Provider for the presenter and
 * one for the adapter. On each injectMembers call it asks both providers for a value: the
 * presenter goes to Injection.injectPresenter, and the adapter is written straight into the
 * fragment's field. create is a static factory that does the same as the constructor.
 */
package app.effect.injection;

import app.quavedex.ChangeQuaveDexPresenter;

import mvp.PresenterInjector;

import com.elvivan.module.common.effect.EffectAvatarFragment;
import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EffectAvatarFragmentMembersInjector implements MembersInjector<EffectAvatarFragment> {
  public final Provider<ChangeQuaveDexPresenter> presenterProvider;

  public final Provider<ChangeQuaveDexAdapter> adapterProvider;

  public EffectAvatarFragmentMembersInjector(
      Provider<ChangeQuaveDexPresenter> presenterProvider,
      Provider<ChangeQuaveDexAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EffectAvatarFragment> create(
      Provider<ChangeQuaveDexPresenter> presenterProvider,
      Provider<ChangeQuaveDexAdapter> adapterProvider) {
    return new EffectAvatarFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EffectAvatarFragment instance) {
    // The presenter is handed over before the adapter is set, so the fragment holds both only
    // after this method returns.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectChangeQuaveDexAdapter(instance, adapterProvider.get());
  }

  /**
   * The method is static, so it can be called without an injector instance. It writes the field
   * directly from another package, so that field must be public.
   */
  @InjectedFieldSignature("com.elvivan.module.common.effect.EffectAvatarFragment.mChangeQuaveDexAdapter")
  public static void injectChangeQuaveDexAdapter(EffectAvatarFragment instance,
      ChangeQuaveDexAdapter mChangeQuaveDexAdapter) {
    instance.mChangeQuaveDexAdapter = mChangeQuaveDexAdapter;
  }
}
