/*
 * Fills a CollectionVideoTemplateListFragment's dependencies from two providers. The static create
 * factory wraps the providers in an injector, and a(...) then fetches a VideoTemplatePresenter and
 * a MyCollectionVideoTemplateAdapter and writes both into the fragment. The presenter goes through
 * Injection.injectPresenter and the adapter goes in by direct field assignment.
 */
package fragmentref;

import com.elvivan.module.common.mine.adapter.MyCollectionVideoTemplateAdapter;
import com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment;

import app.presenter.VideoTemplatePresenter;

import javax.inject.Provider;

import mvp.PresenterInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CollectionVideoTemplateListFragmentMembersInjector implements MembersInjector<CollectionVideoTemplateListFragment> {
    /**
     * Source of the presenter; get() is called on it once for every a(...) call.
     */
    public final Provider<VideoTemplatePresenter> presenterProvider;

    public final Provider<MyCollectionVideoTemplateAdapter> adapterProvider;

    public CollectionVideoTemplateListFragmentMembersInjector(Provider<VideoTemplatePresenter> presenterProvider, Provider<MyCollectionVideoTemplateAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollectionVideoTemplateListFragment> create(Provider<VideoTemplatePresenter> presenterProvider, Provider<MyCollectionVideoTemplateAdapter> adapterProvider) {
        return new CollectionVideoTemplateListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Assigns the fragment's myCollectionVideoTemplateAdapter field directly, so that field must
     * be reachable from this package; being static, it needs no injector instance.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment.mMyCollectionVideoTemplateAdapter")
    public static void injectMyCollectionVideoTemplateAdapter(CollectionVideoTemplateListFragment instance,
                                                              MyCollectionVideoTemplateAdapter mMyCollectionVideoTemplateAdapter) {
        instance.mMyCollectionVideoTemplateAdapter = mMyCollectionVideoTemplateAdapter;
    }

    /**
     * Injects the presenter first and the adapter second, each fetched fresh from its provider at
     * this point.
     */
    @Override
    public void injectMembers(CollectionVideoTemplateListFragment instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionVideoTemplateAdapter(instance, adapterProvider.get());
    }
}
