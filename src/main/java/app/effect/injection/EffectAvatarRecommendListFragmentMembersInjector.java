/*
 * Dagger members injector for EffectAvatarRecommendListFragment. It keeps a
 * ChangeFacePicturePresenter provider and an EffectPictureRecommendAdapter provider. On each
 * injectMembers call it takes one value from each: the presenter goes through
 * Injection.injectPresenter, and the adapter is assigned to the fragment's field. create is a
 * static factory with the same effect as the constructor.
 */
package app.effect.injection;

import app.quavedex.ChangeFacePicturePresenter;

import mvp.PresenterInjector;

import com.elvivan.module.common.effect.EffectAvatarRecommendListFragment;
import com.elvivan.module.common.effect.adapter.EffectPictureRecommendAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EffectAvatarRecommendListFragmentMembersInjector implements MembersInjector<EffectAvatarRecommendListFragment> {
  /**
   * The providers are only read inside injectMembers, so every injection asks them again rather
   * than reusing an earlier result.
   */
  public final Provider<ChangeFacePicturePresenter> presenterProvider;

  public final Provider<EffectPictureRecommendAdapter> adapterProvider;

  public EffectAvatarRecommendListFragmentMembersInjector(
      Provider<ChangeFacePicturePresenter> presenterProvider,
      Provider<EffectPictureRecommendAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EffectAvatarRecommendListFragment> create(
      Provider<ChangeFacePicturePresenter> presenterProvider,
      Provider<EffectPictureRecommendAdapter> adapterProvider) {
    return new EffectAvatarRecommendListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EffectAvatarRecommendListFragment instance) {
    // The presenter is handed over before the adapter field is set, so the fragment has both only
    // after this returns.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectEffectPictureRecommendAdapter(instance, adapterProvider.get());
  }

  /**
   * The method is static, so it needs no injector instance. It assigns the field from another
   * package, so the field must be public.
   */
  @InjectedFieldSignature("com.elvivan.module.common.effect.EffectAvatarRecommendListFragment.mEffectPictureRecommendAdapter")
  public static void injectEffectPictureRecommendAdapter(
      EffectAvatarRecommendListFragment instance,
      EffectPictureRecommendAdapter mEffectPictureRecommendAdapter) {
    instance.mEffectPictureRecommendAdapter = mEffectPictureRecommendAdapter;
  }
}
