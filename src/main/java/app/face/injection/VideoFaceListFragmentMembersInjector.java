/*
 * Fills a VideoFaceListFragment's dependencies. Its a method takes a QuaveDexPresenter and a
 * ChangeFaceAdapter from the stored providers. It gives the presenter and fragment to
 * MembersInjection.injectMembers, then sets the adapter field directly.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;
import com.elvivan.module.common.face.fragment.VideoFaceListFragment;

import app.face.QuaveDexPresenter;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VideoFaceListFragmentMembersInjector implements MembersInjector<VideoFaceListFragment> {
  /**
   * Both providers are final and set once in the constructor, so one injector always draws from
   * the same pair.
   */
  public final Provider<QuaveDexPresenter> presenterProvider;

  public final Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider;

  public VideoFaceListFragmentMembersInjector(Provider<QuaveDexPresenter> presenterProvider,
      Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceAdapterProvider = mChangeFaceAdapterProvider;
  }

  /**
   * Equivalent to the constructor, with the result typed as MembersInjector.
   */
  public static MembersInjector<VideoFaceListFragment> create(
      Provider<QuaveDexPresenter> presenterProvider,
      Provider<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    return new VideoFaceListFragmentMembersInjector(presenterProvider, mChangeFaceAdapterProvider);
  }

  @Override
  public void injectMembers(VideoFaceListFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    VideoFaceListFragmentMembersInjector.injectChangeFaceAdapter(instance, mChangeFaceAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.VideoFaceListFragment.mChangeFaceAdapter")
  public static void injectChangeFaceAdapter(VideoFaceListFragment instance,
      ChangeFaceAdapter mChangeFaceAdapter) {
    // Overwrites whatever the field held before, so running a twice on one fragment replaces the
    // adapter with the later one.
    instance.mChangeFaceAdapter = mChangeFaceAdapter;
  }
}
