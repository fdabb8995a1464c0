/*
 * Injects a PictureSingingListFragment. Each call to a fetches a QuaveDexListPresenter and a
 * ChangeFaceAdapter from the stored providers. It passes the presenter with the fragment to
 * MembersInjection.injectMembers, then sets the adapter field directly.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;
import com.elvivan.module.common.face.fragment.PictureSingingListFragment;

import app.face.QuaveDexListPresenter;

import base.MembersInjection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class PictureSingingListFragmentMembersInjector implements g_2<PictureSingingListFragment> {
  /**
   * Final and set once, so an injector always uses the same provider; get is called anew on every
   * injection.
   */
  public final c_2<QuaveDexListPresenter> presenterProvider;

  public final c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider;

  public PictureSingingListFragmentMembersInjector(
      c_2<QuaveDexListPresenter> presenterProvider,
      c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceAdapterProvider = mChangeFaceAdapterProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result typed as g_2.
   */
  public static g_2<PictureSingingListFragment> create(
      c_2<QuaveDexListPresenter> presenterProvider,
      c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    return new PictureSingingListFragmentMembersInjector(presenterProvider, mChangeFaceAdapterProvider);
  }

  @Override
  public void a(PictureSingingListFragment instance) {
    MembersInjection.injectMembers(instance, presenterProvider.get());
    PictureSingingListFragmentMembersInjector.injectChangeFaceAdapter(instance, mChangeFaceAdapterProvider.get());
  }

  @j_2("com.elvivan.module.common.face.fragment.PictureSingingListFragment.mChangeFaceAdapter")
  public static void injectChangeFaceAdapter(PictureSingingListFragment instance,
      ChangeFaceAdapter mChangeFaceAdapter) {
    // Replaces any previous value, so injecting the same fragment twice leaves the adapter from
    // the later call.
    instance.mChangeFaceAdapter = mChangeFaceAdapter;
  }
}
