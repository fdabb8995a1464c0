/*
 * Wires a VideoFaceFragment: on each call to a it fetches a VideoFacePresenter and a
 * ChangeQuaveDexAdapter from the two providers it holds. The presenter is handed with the
 * fragment to Injection.injectMembers, and the adapter is written into the fragment's
 * mChangeQuaveDexAdapter field.
 */
package app.face.injection;

import com.elvivan.module.common.face.adapter.ChangeQuaveDexAdapter;
import com.elvivan.module.common.face.fragment.VideoFaceFragment;

import app.face.VideoFacePresenter;

import base.Injection;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class VideoFaceFragmentMembersInjector implements g_2<VideoFaceFragment> {
  /**
   * Read through get on every injection, so two fragments share a presenter only if this provider
   * returns the same one.
   */
  public final c_2<VideoFacePresenter> presenterProvider;

  public final c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider;

  public VideoFaceFragmentMembersInjector(c_2<VideoFacePresenter> presenterProvider,
      c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mChangeQuaveDexAdapterProvider = mChangeQuaveDexAdapterProvider;
  }

  public static g_2<VideoFaceFragment> create(
      c_2<VideoFacePresenter> presenterProvider,
      c_2<ChangeQuaveDexAdapter> mChangeQuaveDexAdapterProvider) {
    return new VideoFaceFragmentMembersInjector(presenterProvider, mChangeQuaveDexAdapterProvider);
  }

  @Override
  public void a(VideoFaceFragment instance) {
    Injection.injectMembers(instance, presenterProvider.get());
    VideoFaceFragmentMembersInjector.injectChangeQuaveDexAdapter(instance, mChangeQuaveDexAdapterProvider.get());
  }

  /**
   * The annotation's string is the fully qualified name of the field this method assigns.
   */
  @j_2("com.elvivan.module.common.face.fragment.VideoFaceFragment.mChangeQuaveDexAdapter")
  public static void injectChangeQuaveDexAdapter(VideoFaceFragment instance,
      ChangeQuaveDexAdapter mChangeQuaveDexAdapter) {
    instance.mChangeQuaveDexAdapter = mChangeQuaveDexAdapter;
  }
}
