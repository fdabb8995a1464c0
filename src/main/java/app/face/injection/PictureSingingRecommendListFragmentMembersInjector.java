/*
 * Fills a PictureSingingRecommendListFragment's dependencies from two providers held as fields.
 * Each call to injectMembers pulls a presenter and a ChangeFaceRecommendAdapter. It passes the presenter with
 * the fragment to MembersInjection, then writes the adapter straight into the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter;
import com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment;

import app.face.ChangeFaceListPresenter2;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PictureSingingRecommendListFragmentMembersInjector implements MembersInjector<PictureSingingRecommendListFragment> {
  /**
   * Queried through get on every call to a; nothing here caches the result, so whether fragments
   * share a presenter depends on the provider.
   */
  public final Provider<ChangeFaceListPresenter2> presenterProvider;

  public final Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider;

  /**
   * Stores the providers without checks; a null one fails only later, with a NullPointerException
   * when a runs.
   */
  public PictureSingingRecommendListFragmentMembersInjector(
      Provider<ChangeFaceListPresenter2> presenterProvider,
      Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceRecommendAdapterProvider = mChangeFaceRecommendAdapterProvider;
  }

  public static MembersInjector<PictureSingingRecommendListFragment> create(
      Provider<ChangeFaceListPresenter2> presenterProvider,
      Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    return new PictureSingingRecommendListFragmentMembersInjector(presenterProvider, mChangeFaceRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(PictureSingingRecommendListFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    PictureSingingRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(instance, mChangeFaceRecommendAdapterProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; the annotation's
   * string names the exact field written.
   */
  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.PictureSingingRecommendListFragment.mChangeFaceRecommendAdapter")
  public static void injectChangeFaceRecommendAdapter(PictureSingingRecommendListFragment instance,
      ChangeFaceRecommendAdapter mChangeFaceRecommendAdapter) {
    instance.mChangeFaceRecommendAdapter = mChangeFaceRecommendAdapter;
  }
}
