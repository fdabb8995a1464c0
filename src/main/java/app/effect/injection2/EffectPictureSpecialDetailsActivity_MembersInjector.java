/*
 * Assigns the presenter and the effect-picture adapter of an existing
 * EffectPictureSpecialDetailsActivity from two c_2 fields. The method a calls get on each field
 * once per call, so every injection receives whatever those calls return at that moment. create
 * only forwards to the constructor.
 */
package app.effect.injection2;

import app.quavedex.EffectPictureVideoPresenter;

import mvp.PresenterInjector;

import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity;
import com.elvivan.module.common.effect.adapter.EffectPictureAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class EffectPictureSpecialDetailsActivity_MembersInjector implements MembersInjector<EffectPictureSpecialDetailsActivity> {
  public final Provider<EffectPictureVideoPresenter> presenterProvider;

  public final Provider<EffectPictureAdapter> adapterProvider;

  public EffectPictureSpecialDetailsActivity_MembersInjector(
      Provider<EffectPictureVideoPresenter> presenterProvider,
      Provider<EffectPictureAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EffectPictureSpecialDetailsActivity> create(
      Provider<EffectPictureVideoPresenter> presenterProvider,
      Provider<EffectPictureAdapter> adapterProvider) {
    return new EffectPictureSpecialDetailsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EffectPictureSpecialDetailsActivity instance) {
    // The presenter is set first, through BaseActivityMembersInjector.injectPresenter, and then
    // the adapter, so if the second get call throws, the activity is left with only its presenter
    // set.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectEffectPictureAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance; it writes the field
   * directly, so mEffectPictureAdapter must stay visible from this package.
   */
  @InjectedFieldSignature("com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity.mEffectPictureAdapter")
  public static void injectEffectPictureAdapter(EffectPictureSpecialDetailsActivity instance,
      EffectPictureAdapter effectPictureAdapter) {
    instance.mEffectPictureAdapter = effectPictureAdapter;
  }
}
