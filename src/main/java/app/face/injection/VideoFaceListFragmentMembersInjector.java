/*
 * Fills a VideoFaceListFragment's dependencies. Its a method takes a QuaveDexPresenter and a
 * ChangeFaceAdapter from the stored providers. It gives the presenter and fragment to
 * MembersInjection.injectMembers, then sets the adapter field directly.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;
import com.elvivan.module.common.face.fragment.VideoFaceListFragment;

import app.face.QuaveDexPresenter;

import base.MembersInjection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class VideoFaceListFragmentMembersInjector implements g_2<VideoFaceListFragment> {
  /**
   * Both providers are final and set once in the constructor, so one injector always draws from
   * the same pair.
   */
  public final c_2<QuaveDexPresenter> presenterProvider;

  public final c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider;

  public VideoFaceListFragmentMembersInjector(c_2<QuaveDexPresenter> presenterProvider,
      c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeFaceAdapterProvider = mChangeFaceAdapterProvider;
  }

  /**
   * Equivalent to the constructor, with the result typed as g_2.
   */
  public static g_2<VideoFaceListFragment> create(
      c_2<QuaveDexPresenter> presenterProvider,
      c_2<ChangeFaceAdapter> mChangeFaceAdapterProvider) {
    return new VideoFaceListFragmentMembersInjector(presenterProvider, mChangeFaceAdapterProvider);
  }

  @Override
  public void a(VideoFaceListFragment instance) {
    MembersInjection.injectMembers(instance, presenterProvider.get());
    VideoFaceListFragmentMembersInjector.injectChangeFaceAdapter(instance, mChangeFaceAdapterProvider.get());
  }

  @j_2("com.elvivan.module.common.face.fragment.VideoFaceListFragment.mChangeFaceAdapter")
  public static void injectChangeFaceAdapter(VideoFaceListFragment instance,
      ChangeFaceAdapter mChangeFaceAdapter) {
    // Overwrites whatever the field held before, so running a twice on one fragment replaces the
    // adapter with the later one.
    instance.mChangeFaceAdapter = mChangeFaceAdapter;
  }
}
