/*
 * Supplies a PictureSingingFragment with a ChangeFaceTabPresenter and a ChangeQuaveDexAdapter,
 * each drawn from its own provider whenever a runs. The presenter is handed with the fragment to
 * Injection.injectMembers, unlike the list injectors that use MembersInjection. The adapter is
 * assigned directly.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;
import com.elvivan.module.common.face.fragment.PictureSingingFragment;

import app.face.ChangeFaceTabPresenter;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PictureSingingFragmentMembersInjector implements MembersInjector<PictureSingingFragment> {
  public final Provider<ChangeFaceTabPresenter> presenterProvider;

  public final Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider;

  /**
   * Both providers are stored unchecked; a null one causes a NullPointerException only on the
   * first call to a.
   */
  public PictureSingingFragmentMembersInjector(Provider<ChangeFaceTabPresenter> presenterProvider,
      Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeQuaveDexAdapterProvider = mChangeQuaveDexAdapterProvider;
  }

  public static MembersInjector<PictureSingingFragment> create(
      Provider<ChangeFaceTabPresenter> presenterProvider,
      Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    return new PictureSingingFragmentMembersInjector(presenterProvider, mChangeQuaveDexAdapterProvider);
  }

  @Override
  public void injectMembers(PictureSingingFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    PictureSingingFragmentMembersInjector.injectChangeQuaveDexAdapter(instance, mChangeQuaveDexAdapterProvider.get());
  }

  /**
   * Public static so the assignment can happen without an injector; the annotation's string names
   * the field written.
   */
  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.PictureSingingFragment.mChangeQuaveDexAdapter")
  public static void injectChangeQuaveDexAdapter(PictureSingingFragment instance,
      ChangeQuaveDexAdapter mChangeQuaveDexAdapter) {
    instance.mChangeQuaveDexAdapter = mChangeQuaveDexAdapter;
  }
}
