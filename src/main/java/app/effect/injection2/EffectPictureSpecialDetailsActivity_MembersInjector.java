/*
 * Assigns the presenter and the effect-picture adapter of an existing
 * EffectPictureSpecialDetailsActivity from two c_2 fields. The method a calls get on each field
 * once per call, so every injection receives whatever those calls return at that moment. create
 * only forwards to the constructor.
 */
package app.effect.injection2;

import app.quavedex.EffectPictureVideoPresenter;

import base.BaseActivityMembersInjector;

import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity;
import com.elvivan.module.common.effect.adapter.EffectPictureAdapter;

import gi.c_2;

import tg.g_2;

import yh.j_2;

@yh.e_2
@yh.r_2
public final class EffectPictureSpecialDetailsActivity_MembersInjector implements g_2<EffectPictureSpecialDetailsActivity> {
  public final c_2<EffectPictureVideoPresenter> presenterProvider;

  public final c_2<EffectPictureAdapter> adapterProvider;

  public EffectPictureSpecialDetailsActivity_MembersInjector(
      c_2<EffectPictureVideoPresenter> presenterProvider,
      c_2<EffectPictureAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g_2<EffectPictureSpecialDetailsActivity> create(
      c_2<EffectPictureVideoPresenter> presenterProvider,
      c_2<EffectPictureAdapter> adapterProvider) {
    return new EffectPictureSpecialDetailsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(EffectPictureSpecialDetailsActivity instance) {
    // The presenter is set first, through BaseActivityMembersInjector.injectPresenter, and then
    // the adapter, so if the second get call throws, the activity is left with only its presenter
    // set.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEffectPictureAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance; it writes the field
   * directly, so mEffectPictureAdapter must stay visible from this package.
   */
  @j_2("com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity.mEffectPictureAdapter")
  public static void injectEffectPictureAdapter(EffectPictureSpecialDetailsActivity instance,
      EffectPictureAdapter effectPictureAdapter) {
    instance.mEffectPictureAdapter = effectPictureAdapter;
  }
}
