/*
 * Supplies a PictureSingingFragment with a ChangeFaceTabPresenter and a ChangeQuaveDexAdapter,
 * each drawn from its own provider whenever a runs. The presenter is handed with the fragment to
 * Injection.injectMembers, unlike the list injectors that use MembersInjection. The adapter is
 * assigned directly.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;
import com.elvivan.module.common.face.fragment.PictureSingingFragment;

import app.face.ChangeFaceTabPresenter;

import base.Injection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class PictureSingingFragmentMembersInjector implements g_2<PictureSingingFragment> {
  public final c_2<ChangeFaceTabPresenter> presenterProvider;

  public final c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider;

  /**
   * Both providers are stored unchecked; a null one causes a NullPointerException only on the
   * first call to a.
   */
  public PictureSingingFragmentMembersInjector(c_2<ChangeFaceTabPresenter> presenterProvider,
      c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeQuaveDexAdapterProvider = mChangeQuaveDexAdapterProvider;
  }

  public static g_2<PictureSingingFragment> create(
      c_2<ChangeFaceTabPresenter> presenterProvider,
      c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    return new PictureSingingFragmentMembersInjector(presenterProvider, mChangeQuaveDexAdapterProvider);
  }

  @Override
  public void a(PictureSingingFragment instance) {
    Injection.injectMembers(instance, presenterProvider.get());
    PictureSingingFragmentMembersInjector.injectChangeQuaveDexAdapter(instance, mChangeQuaveDexAdapterProvider.get());
  }

  /**
   * Public static so the assignment can happen without an injector; the annotation's string names
   * the field written.
   */
  @j_2("com.elvivan.module.common.face.fragment.PictureSingingFragment.mChangeQuaveDexAdapter")
  public static void injectChangeQuaveDexAdapter(PictureSingingFragment instance,
      ChangeQuaveDexAdapter mChangeQuaveDexAdapter) {
    instance.mChangeQuaveDexAdapter = mChangeQuaveDexAdapter;
  }
}
