/*
 * Dagger members injector for EffectAvatarListFragment. It keeps a QuaveDexPresenter provider
 * and an EffectPictureAdapter provider. On each injectMembers call it takes one value from each:
 * the presenter goes to Injection.injectPresenter, and the adapter is assigned to the fragment's
 * field. create only wraps the constructor.
 */
package app.effect.injection;

import app.quavedex.QuaveDexPresenter;

import mvp.PresenterInjector;

import com.elvivan.module.common.effect.EffectAvatarListFragment;
import com.elvivan.module.common.effect.adapter.EffectPictureAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EffectAvatarListFragmentMembersInjector implements MembersInjector<EffectAvatarListFragment> {
  public final Provider<QuaveDexPresenter> presenterProvider;

  public final Provider<EffectPictureAdapter> adapterProvider;

  public EffectAvatarListFragmentMembersInjector(Provider<QuaveDexPresenter> presenterProvider,
      Provider<EffectPictureAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EffectAvatarListFragment> create(
      Provider<QuaveDexPresenter> presenterProvider,
      Provider<EffectPictureAdapter> adapterProvider) {
    return new EffectAvatarListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EffectAvatarListFragment instance) {
    // The presenter is injected first and the adapter second, so both are in place only once this
    // call returns.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectEffectPictureAdapter(instance, adapterProvider.get());
  }

  /**
   * The field is assigned directly from another package, so it must be public. Being static, the
   * method needs no injector instance.
   */
  @InjectedFieldSignature("com.elvivan.module.common.effect.EffectAvatarListFragment.mEffectPictureAdapter")
  public static void injectEffectPictureAdapter(EffectAvatarListFragment instance,
      EffectPictureAdapter mEffectPictureAdapter) {
    instance.mEffectPictureAdapter = mEffectPictureAdapter;
  }
}
