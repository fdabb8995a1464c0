/*
 * Sets up a VideoFaceRecommendListFragment with a RecommendPresenter and a
 * ChangeFaceRecommendAdapter taken from two providers. On each call to a, the presenter goes with
 * the fragment to MembersInjection.injectMembers first. The adapter is then written straight into
 * the fragment's field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceRecommendAdapter;
import com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment;

import app.face.RecommendPresenter;

import base.MembersInjection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class VideoFaceRecommendListFragmentMembersInjector implements g_2<VideoFaceRecommendListFragment> {
  public final c_2<RecommendPresenter> presenterProvider;

  /**
   * Read with get on every injection, so separate fragments get separate adapters unless the
   * provider reuses one.
   */
  public final c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider;

  public VideoFaceRecommendListFragmentMembersInjector(
      c_2<RecommendPresenter> presenterProvider,
      c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceRecommendAdapterProvider = mChangeFaceRecommendAdapterProvider;
  }

  /**
   * Same as the constructor; the result is typed only as the g_2 interface.
   */
  public static g_2<VideoFaceRecommendListFragment> create(
      c_2<RecommendPresenter> presenterProvider,
      c_2<ChangeFaceRecommendAdapter> mChangeFaceRecommendAdapterProvider) {
    return new VideoFaceRecommendListFragmentMembersInjector(presenterProvider, mChangeFaceRecommendAdapterProvider);
  }

  @Override
  public void a(VideoFaceRecommendListFragment instance) {
    MembersInjection.injectMembers(instance, presenterProvider.get());
    VideoFaceRecommendListFragmentMembersInjector.injectChangeFaceRecommendAdapter(instance, mChangeFaceRecommendAdapterProvider.get());
  }

  @j_2("com.elvivan.module.common.face.fragment.VideoFaceRecommendListFragment.mChangeFaceRecommendAdapter")
  public static void injectChangeFaceRecommendAdapter(VideoFaceRecommendListFragment instance,
      ChangeFaceRecommendAdapter mChangeFaceRecommendAdapter) {
    // No checks: a null instance throws NullPointerException and a null adapter is stored as is.
    instance.mChangeFaceRecommendAdapter = mChangeFaceRecommendAdapter;
  }
}
