/*
 * Supplies a PictureFaceFragment with a ChangeQuaveDexPresenter and a ChangeQuaveDexAdapter,
 * each fetched from its own provider when a runs. The presenter and fragment go to
 * Injection.injectMembers, and the adapter is assigned directly to the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;
import com.elvivan.module.common.face.fragment.PictureFaceFragment;

import app.face.ChangeQuaveDexPresenter;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PictureFaceFragmentMembersInjector implements MembersInjector<PictureFaceFragment> {
  public final Provider<ChangeQuaveDexPresenter> presenterProvider;

  public final Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider;

  /**
   * Keeps both providers unchecked; a null provider shows up as a NullPointerException on the
   * first call to a.
   */
  public PictureFaceFragmentMembersInjector(Provider<ChangeQuaveDexPresenter> presenterProvider,
      Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeQuaveDexAdapterProvider = mChangeQuaveDexAdapterProvider;
  }

  /**
   * Same as calling the constructor; the result is typed only as MembersInjector.
   */
  public static MembersInjector<PictureFaceFragment> create(
      Provider<ChangeQuaveDexPresenter> presenterProvider,
      Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    return new PictureFaceFragmentMembersInjector(presenterProvider, mChangeQuaveDexAdapterProvider);
  }

  @Override
  public void injectMembers(PictureFaceFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    PictureFaceFragmentMembersInjector.injectChangeQuaveDexAdapter(instance, mChangeQuaveDexAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.PictureFaceFragment.mChangeQuaveDexAdapter")
  public static void injectChangeQuaveDexAdapter(PictureFaceFragment instance,
      ChangeQuaveDexAdapter mChangeQuaveDexAdapter) {
    // Plain field write with no checks; a null instance throws NullPointerException, and a null
    // adapter is stored as given.
    instance.mChangeQuaveDexAdapter = mChangeQuaveDexAdapter;
  }
}
