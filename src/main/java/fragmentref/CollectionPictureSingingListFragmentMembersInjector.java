/*
 * Supplies a CollectionPictureSingingListFragment with a CollectionPictureSingingPresenter and a
 * MyCollectionFaceAdapter. The create factory only stores the two providers. Each a(...) call
 * fetches one value from each provider, hands the presenter to Injection.injectPresenter and
 * assigns the adapter directly to a fragment field.
 */
package fragmentref;

import com.elvivan.module.common.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment;

import app.presenter.CollectionPictureSingingPresenter;

import javax.inject.Provider;

import mvp.PresenterInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CollectionPictureSingingListFragmentMembersInjector implements MembersInjector<CollectionPictureSingingListFragment> {
    /**
     * Read through get() once on every a(...) call; construction does not touch it.
     */
    public final Provider<CollectionPictureSingingPresenter> presenterProvider;

    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureSingingListFragmentMembersInjector(Provider<CollectionPictureSingingPresenter> presenterProvider, Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollectionPictureSingingListFragment> create(Provider<CollectionPictureSingingPresenter> presenterProvider,
                                                                  Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionPictureSingingListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Writes the fragment's mMyCollectionFaceAdapter field directly, so that field must be
     * reachable from this package; static, needing no injector instance.
     */
    @dagger.internal.InjectedFieldSignature(
            "com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment.mMyCollectionFaceAdapter")
    public static void injectMyCollectionFaceAdapter(CollectionPictureSingingListFragment instance,
                                                     MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
        instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
    }

    /**
     * The presenter is injected before the adapter, and both are taken from their providers at the
     * moment of the call.
     */
    @Override
    public void injectMembers(CollectionPictureSingingListFragment instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
