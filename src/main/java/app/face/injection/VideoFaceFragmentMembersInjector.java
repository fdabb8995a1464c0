/*
 * Wires a VideoFaceFragment: on each call to a it fetches a VideoFacePresenter and a
 * ChangeQuaveDexAdapter from the two providers it holds. The presenter is handed with the
 * fragment to Injection.injectMembers, and the adapter is written into the fragment's
 * mChangeQuaveDexAdapter field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;
import com.elvivan.module.common.face.fragment.VideoFaceFragment;

import app.face.QuaveDexPresenter2;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VideoFaceFragmentMembersInjector implements MembersInjector<VideoFaceFragment> {
  /**
   * Read through get on every injection, so two fragments share a presenter only if this provider
   * returns the same one.
   */
  public final Provider<QuaveDexPresenter2> presenterProvider;

  public final Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider;

  public VideoFaceFragmentMembersInjector(Provider<QuaveDexPresenter2> presenterProvider,
      Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeQuaveDexAdapterProvider = mChangeQuaveDexAdapterProvider;
  }

  public static MembersInjector<VideoFaceFragment> create(
      Provider<QuaveDexPresenter2> presenterProvider,
      Provider<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    return new VideoFaceFragmentMembersInjector(presenterProvider, mChangeQuaveDexAdapterProvider);
  }

  @Override
  public void injectMembers(VideoFaceFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    VideoFaceFragmentMembersInjector.injectChangeQuaveDexAdapter(instance, mChangeQuaveDexAdapterProvider.get());
  }

  /**
   * The annotation's string is the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.VideoFaceFragment.mChangeQuaveDexAdapter")
  public static void injectChangeQuaveDexAdapter(VideoFaceFragment instance,
      ChangeQuaveDexAdapter mChangeQuaveDexAdapter) {
    instance.mChangeQuaveDexAdapter = mChangeQuaveDexAdapter;
  }
}
