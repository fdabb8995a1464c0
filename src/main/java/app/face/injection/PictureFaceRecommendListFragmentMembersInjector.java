/*
 * Injects a PictureFaceRecommendListFragment with a ChangeFaceListPresenter and a
 * ChangeFaceRecommendAdapter. Both providers are held as fields, and each call to a asks them for
 * a value. The presenter goes with the fragment to MembersInjection.injectMembers, and the adapter
 * is then assigned to the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter;
import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment;

import app.face.ChangeFaceListPresenter;

import base.MembersInjection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class PictureFaceRecommendListFragmentMembersInjector implements g_2<PictureFaceRecommendListFragment> {
  /**
   * Queried through get each time a runs; whether the presenter is fresh or shared is up to the
   * provider.
   */
  public final c_2<ChangeFaceListPresenter> presenterProvider;

  public final c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider;

  /**
   * A null provider is accepted here and only fails when a calls get on it.
   */
  public PictureFaceRecommendListFragmentMembersInjector(
      c_2<ChangeFaceListPresenter> presenterProvider,
      c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceRecommendAdapterProvider = mChangeFaceRecommendAdapterProvider;
  }

  public static g_2<PictureFaceRecommendListFragment> create(
      c_2<ChangeFaceListPresenter> presenterProvider,
      c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    return new PictureFaceRecommendListFragmentMembersInjector(presenterProvider, mChangeFaceRecommendAdapterProvider);
  }

  @Override
  public void a(PictureFaceRecommendListFragment instance) {
    MembersInjection.injectMembers(instance, presenterProvider.get());
    PictureFaceRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(instance, mChangeFaceRecommendAdapterProvider.get());
  }

  /**
   * Public static so the field can be set without building an injector; the annotation string
   * names the field assigned.
   */
  @j_2("com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment.mChangeFaceRecommendAdapter")
  public static void injectChangeFaceRecommendAdapter(PictureFaceRecommendListFragment instance,
      ChangeFaceRecommendAdapter mChangeFaceRecommendAdapter) {
    instance.mChangeFaceRecommendAdapter = mChangeFaceRecommendAdapter;
  }
}
