/*
 * Supplies a CollectionPictureFaceListFragment with a VideoListPresenter and a
 * MyCollectionFaceAdapter. The create factory keeps two providers, and a(...) pulls one value from
 * each. The presenter is handed to Injection.injectPresenter, and the adapter is written straight
 * into a fragment field.
 */
package fragmentref;

import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment;

import app.presenter.VideoListPresenter;

import gi.c_2;

import mvp.Injection;

import tg.g_2;

@yh.e_2
@yh.r_2
public final class CollectionPictureFaceListFragmentMembersInjector implements
    g_2<CollectionPictureFaceListFragment> {
    /**
     * get() is called on this provider once for every a(...) call.
     */
    public final c_2<VideoListPresenter> presenterProvider;

    public final c_2<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureFaceListFragmentMembersInjector(
        c_2<VideoListPresenter> presenterProvider,
        c_2<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static g_2<CollectionPictureFaceListFragment> create(
        c_2<VideoListPresenter> presenterProvider,
        c_2<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionPictureFaceListFragmentMembersInjector(presenterProvider,
            adapterProvider);
    }

    /**
     * Assigns the fragment's mMyCollectionFaceAdapter field directly, so that field must be
     * accessible from this package; static, so it can be called without an injector.
     */
    @yh.j_2("com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectMyCollectionFaceAdapter(CollectionPictureFaceListFragment instance,
                                                     MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
        instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
    }

    /**
     * Presenter before adapter; both are fetched at call time.
     */
    @Override
    public void a(CollectionPictureFaceListFragment instance) {
        Injection.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
