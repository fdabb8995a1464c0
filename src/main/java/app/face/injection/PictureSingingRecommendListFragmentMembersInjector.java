/*
 * Fills a PictureSingingRecommendListFragment's dependencies from two providers held as fields.
 * Each call to a pulls a presenter and a ChangeFaceRecommendAdapter. It passes the presenter with
 * the fragment to MembersInjection, then writes the adapter straight into the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter;
import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment;

import app.face.PictureSingingRecommendListPresenter;

import base.MembersInjection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class PictureSingingRecommendListFragmentMembersInjector implements g_2<PictureSingingRecommendListFragment> {
  /**
   * Queried through get on every call to a; nothing here caches the result, so whether fragments
   * share a presenter depends on the provider.
   */
  public final c_2<PictureSingingRecommendListPresenter> presenterProvider;

  public final c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider;

  /**
   * Stores the providers without checks; a null one fails only later, with a NullPointerException
   * when a runs.
   */
  public PictureSingingRecommendListFragmentMembersInjector(
      c_2<PictureSingingRecommendListPresenter> presenterProvider,
      c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceRecommendAdapterProvider = mChangeFaceRecommendAdapterProvider;
  }

  public static g_2<PictureSingingRecommendListFragment> create(
      c_2<PictureSingingRecommendListPresenter> presenterProvider,
      c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    return new PictureSingingRecommendListFragmentMembersInjector(presenterProvider, mChangeFaceRecommendAdapterProvider);
  }

  @Override
  public void a(PictureSingingRecommendListFragment instance) {
    MembersInjection.injectMembers(instance, presenterProvider.get());
    PictureSingingRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(instance, mChangeFaceRecommendAdapterProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; the annotation's
   * string names the exact field written.
   */
  @j_2("com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment.mChangeFaceRecommendAdapter")
  public static void injectChangeFaceRecommendAdapter(PictureSingingRecommendListFragment instance,
      ChangeFaceRecommendAdapter mChangeFaceRecommendAdapter) {
    instance.mChangeFaceRecommendAdapter = mChangeFaceRecommendAdapter;
  }
}
