/*
 * Supplies a CollectionVideoFaceListFragment with a ChangeFacePresenter and a
 * MyCollectionFaceAdapter. The create factory keeps two providers, and a(...) fetches from each,
 * passing the presenter to Injection.injectPresenter and assigning the adapter to the fragment's
 * field.
 */
package fragmentref;

import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment;

import app.presenter.ChangeFacePresenter;

import javax.inject.Provider;

import mvp.PresenterInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CollectionVideoFaceListFragmentMembersInjector implements MembersInjector<CollectionVideoFaceListFragment> {
    /**
     * get() is called on it once for every a(...) call.
     */
    public final Provider<ChangeFacePresenter> presenterProvider;

    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionVideoFaceListFragmentMembersInjector(Provider<ChangeFacePresenter> presenterProvider, Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollectionVideoFaceListFragment> create(Provider<ChangeFacePresenter> presenterProvider,
                                                             Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionVideoFaceListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Sets the fragment's myCollectionFaceAdapter field directly, so that field must be accessible
     * from this package; static, callable without an injector.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectMyCollectionFaceAdapter(CollectionVideoFaceListFragment instance,
                                                     MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
        instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
    }

    /**
     * Presenter first, adapter second, each fetched at call time.
     */
    @Override
    public void injectMembers(CollectionVideoFaceListFragment instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
