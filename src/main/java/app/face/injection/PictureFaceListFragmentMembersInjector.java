/*
 * Injects a PictureFaceListFragment from two providers fixed at construction. Each call to a asks
 * both providers for a value. The PictureFaceListPresenter is passed with the fragment to
 * MembersInjection.injectMembers, then the ChangeFaceAdapter is stored in the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;
import com.elvivan.module.common.face.fragment.PictureFaceListFragment;

import app.face.PictureFaceListPresenter;

import base.MembersInjection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class PictureFaceListFragmentMembersInjector implements g_2<PictureFaceListFragment> {
  public final c_2<PictureFaceListPresenter> presenterProvider;

  public final c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider;

  /**
   * No null checks here; a missing provider fails with a NullPointerException only once a runs.
   */
  public PictureFaceListFragmentMembersInjector(
      c_2<PictureFaceListPresenter> presenterProvider,
      c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceAdapterProvider = mChangeFaceAdapterProvider;
  }

  public static g_2<PictureFaceListFragment> create(
      c_2<PictureFaceListPresenter> presenterProvider,
      c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    return new PictureFaceListFragmentMembersInjector(presenterProvider, mChangeFaceAdapterProvider);
  }

  @Override
  public void a(PictureFaceListFragment instance) {
    MembersInjection.injectMembers(instance, presenterProvider.get());
    PictureFaceListFragmentMembersInjector.injectChangeFaceAdapter(instance, mChangeFaceAdapterProvider.get());
  }

  /**
   * Static helper usable without an injector; it assigns the field named in the annotation and
   * performs no validation.
   */
  @j_2("com.elvivan.module.common.face.fragment.PictureFaceListFragment.mChangeFaceAdapter")
  public static void injectChangeFaceAdapter(PictureFaceListFragment instance,
      ChangeFaceAdapter mChangeFaceAdapter) {
    instance.mChangeFaceAdapter = mChangeFaceAdapter;
  }
}
