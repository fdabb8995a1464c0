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

import javax.inject.Provider;

import mvp.PresenterInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CollectionPictureFaceListFragmentMembersInjector implements
    MembersInjector<CollectionPictureFaceListFragment> {
    /**
     * get() is called on this provider once for every a(...) call.
     */
    public final Provider<VideoListPresenter> presenterProvider;

    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureFaceListFragmentMembersInjector(
        Provider<VideoListPresenter> presenterProvider,
        Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollectionPictureFaceListFragment> create(
        Provider<VideoListPresenter> presenterProvider,
        Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionPictureFaceListFragmentMembersInjector(presenterProvider,
            adapterProvider);
    }

    /**
     * Assigns the fragment's mMyCollectionFaceAdapter field directly, so that field must be
     * accessible from this package; static, so it can be called without an injector.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectMyCollectionFaceAdapter(CollectionPictureFaceListFragment instance,
                                                     MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
        instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
    }

    /**
     * Presenter before adapter; both are fetched at call time.
     */
    @Override
    public void injectMembers(CollectionPictureFaceListFragment instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
