/*
 * Injects a PictureFaceListFragment from two providers fixed at construction. Each call to injectMembers asks
 * both providers for a value. The PictureFaceListPresenter is passed with the fragment to
 * MembersInjection.injectMembers, then the ChangeFaceAdapter is stored in the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;
import com.elvivan.module.common.face.fragment.PictureFaceListFragment;

import app.face.ChangeFaceListPresenter3;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PictureFaceListFragmentMembersInjector implements MembersInjector<PictureFaceListFragment> {
  public final Provider<ChangeFaceListPresenter3> presenterProvider;

  public final Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider;

  /**
   * No null checks here; a missing provider fails with a NullPointerException only once a runs.
   */
  public PictureFaceListFragmentMembersInjector(
      Provider<ChangeFaceListPresenter3> presenterProvider,
      Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceAdapterProvider = mChangeFaceAdapterProvider;
  }

  public static MembersInjector<PictureFaceListFragment> create(
      Provider<ChangeFaceListPresenter3> presenterProvider,
      Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    return new PictureFaceListFragmentMembersInjector(presenterProvider, mChangeFaceAdapterProvider);
  }

  @Override
  public void injectMembers(PictureFaceListFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    PictureFaceListFragmentMembersInjector.injectChangeFaceAdapter(instance, mChangeFaceAdapterProvider.get());
  }

  /**
   * Static helper usable without an injector; it assigns the field named in the annotation and
   * performs no validation.
   */
  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.PictureFaceListFragment.mChangeFaceAdapter")
  public static void injectChangeFaceAdapter(PictureFaceListFragment instance,
      ChangeFaceAdapter mChangeFaceAdapter) {
    instance.mChangeFaceAdapter = mChangeFaceAdapter;
  }
}
