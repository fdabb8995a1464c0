/*
 * Injects a PictureSingingListFragment. Each call to a fetches a QuaveDexListPresenter and a
 * ChangeFaceAdapter from the stored providers. It passes the presenter with the fragment to
 * MembersInjection.injectMembers, then sets the adapter field directly.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;
import com.elvivan.module.common.face.fragment.PictureSingingListFragment;

import app.face.QuaveDexListPresenter;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PictureSingingListFragmentMembersInjector implements MembersInjector<PictureSingingListFragment> {
  /**
   * Final and set once, so an injector always uses the same provider; get is called anew on every
   * injection.
   */
  public final Provider<QuaveDexListPresenter> presenterProvider;

  public final Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider;

  public PictureSingingListFragmentMembersInjector(
      Provider<QuaveDexListPresenter> presenterProvider,
      Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceAdapterProvider = mChangeFaceAdapterProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result typed as MembersInjector.
   */
  public static MembersInjector<PictureSingingListFragment> create(
      Provider<QuaveDexListPresenter> presenterProvider,
      Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    return new PictureSingingListFragmentMembersInjector(presenterProvider, mChangeFaceAdapterProvider);
  }

  @Override
  public void injectMembers(PictureSingingListFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    PictureSingingListFragmentMembersInjector.injectChangeFaceAdapter(instance, mChangeFaceAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.PictureSingingListFragment.mChangeFaceAdapter")
  public static void injectChangeFaceAdapter(PictureSingingListFragment instance,
      ChangeFaceAdapter mChangeFaceAdapter) {
    // Replaces any previous value, so injecting the same fragment twice leaves the adapter from
    // the later call.
    instance.mChangeFaceAdapter = mChangeFaceAdapter;
  }
}
