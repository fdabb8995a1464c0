/*
 * Injects a PictureFaceRecommendListFragment with a ChangeFaceListPresenter and a
 * ChangeFaceRecommendAdapter. Both providers are held as fields, and each call to injectMembers asks them for
 * a value. The presenter goes with the fragment to MembersInjection.injectMembers, and the adapter
 * is then assigned to the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter;
import com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment;

import app.face.ChangeFaceListPresenter;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PictureFaceRecommendListFragmentMembersInjector implements MembersInjector<PictureFaceRecommendListFragment> {
  /**
   * Queried through get each time a runs; whether the presenter is fresh or shared is up to the
   * provider.
   */
  public final Provider<ChangeFaceListPresenter> presenterProvider;

  public final Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider;

  /**
   * A null provider is accepted here and only fails when a calls get on it.
   */
  public PictureFaceRecommendListFragmentMembersInjector(
      Provider<ChangeFaceListPresenter> presenterProvider,
      Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceRecommendAdapterProvider = mChangeFaceRecommendAdapterProvider;
  }

  public static MembersInjector<PictureFaceRecommendListFragment> create(
      Provider<ChangeFaceListPresenter> presenterProvider,
      Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    return new PictureFaceRecommendListFragmentMembersInjector(presenterProvider, mChangeFaceRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(PictureFaceRecommendListFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    PictureFaceRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(instance, mChangeFaceRecommendAdapterProvider.get());
  }

  /**
   * Public static so the field can be set without building an injector; the annotation string
   * names the field assigned.
   */
  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.PictureFaceRecommendListFragment.mChangeFaceRecommendAdapter")
  public static void injectChangeFaceRecommendAdapter(PictureFaceRecommendListFragment instance,
      ChangeFaceRecommendAdapter mChangeFaceRecommendAdapter) {
    instance.mChangeFaceRecommendAdapter = mChangeFaceRecommendAdapter;
  }
}
