/*
 * Supplies a PictureFaceFragment with a ChangeQuaveDexPresenter and a ChangeQuaveDexAdapter,
 * each fetched from its own provider when a runs. The presenter and fragment go to
 * Injection.injectMembers, and the adapter is assigned directly to the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;
import com.elvivan.module.common.face.fragment.PictureFaceFragment;

import app.face.ChangeQuaveDexPresenter;

import base.Injection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class PictureFaceFragmentMembersInjector implements g_2<PictureFaceFragment> {
  public final c_2<ChangeQuaveDexPresenter> presenterProvider;

  public final c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider;

  /**
   * Keeps both providers unchecked; a null provider shows up as a NullPointerException on the
   * first call to a.
   */
  public PictureFaceFragmentMembersInjector(c_2<ChangeQuaveDexPresenter> presenterProvider,
      c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeQuaveDexAdapterProvider = mChangeQuaveDexAdapterProvider;
  }

  /**
   * Same as calling the constructor; the result is typed only as g_2.
   */
  public static g_2<PictureFaceFragment> create(
      c_2<ChangeQuaveDexPresenter> presenterProvider,
      c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    return new PictureFaceFragmentMembersInjector(presenterProvider, mChangeQuaveDexAdapterProvider);
  }

  @Override
  public void a(PictureFaceFragment instance) {
    Injection.injectMembers(instance, presenterProvider.get());
    PictureFaceFragmentMembersInjector.injectChangeQuaveDexAdapter(instance, mChangeQuaveDexAdapterProvider.get());
  }

  @j_2("com.elvivan.module.common.face.fragment.PictureFaceFragment.mChangeQuaveDexAdapter")
  public static void injectChangeQuaveDexAdapter(PictureFaceFragment instance,
      ChangeQuaveDexAdapter mChangeQuaveDexAdapter) {
    // Plain field write with no checks; a null instance throws NullPointerException, and a null
    // adapter is stored as given.
    instance.mChangeQuaveDexAdapter = mChangeQuaveDexAdapter;
  }
}
