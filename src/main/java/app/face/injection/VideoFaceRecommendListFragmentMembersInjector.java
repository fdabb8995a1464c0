/*
 * Sets up a VideoFaceRecommendListFragment with a RecommendPresenter and a
 * ChangeFaceRecommendAdapter taken from two providers. On each call to injectMembers, the presenter goes with
 * the fragment to MembersInjection.injectMembers first. The adapter is then written straight into
 * the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter;
import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment;

import app.face.RecommendPresenter;

import mvp.PresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VideoFaceRecommendListFragmentMembersInjector implements MembersInjector<VideoFaceRecommendListFragment> {
  public final Provider<RecommendPresenter> presenterProvider;

  /**
   * Read with get on every injection, so separate fragments get separate adapters unless the
   * provider reuses one.
   */
  public final Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider;

  public VideoFaceRecommendListFragmentMembersInjector(
      Provider<RecommendPresenter> presenterProvider,
      Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceRecommendAdapterProvider = mChangeFaceRecommendAdapterProvider;
  }

  /**
   * Same as the constructor; the result is typed only as the MembersInjector interface.
   */
  public static MembersInjector<VideoFaceRecommendListFragment> create(
      Provider<RecommendPresenter> presenterProvider,
      Provider<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    return new VideoFaceRecommendListFragmentMembersInjector(presenterProvider, mChangeFaceRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(VideoFaceRecommendListFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    VideoFaceRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(instance, mChangeFaceRecommendAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment.mChangeFaceRecommendAdapter")
  public static void injectChangeFaceRecommendAdapter(VideoFaceRecommendListFragment instance,
      ChangeFaceRecommendAdapter mChangeFaceRecommendAdapter) {
    // No checks: a null instance throws NullPointerException and a null adapter is stored as is.
    instance.mChangeFaceRecommendAdapter = mChangeFaceRecommendAdapter;
  }
}
