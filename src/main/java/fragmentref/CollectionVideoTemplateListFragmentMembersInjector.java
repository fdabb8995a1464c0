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

import gi.c_2;

import mvp.Injection;

import tg.g_2;

@yh.e_2
@yh.r_2
public final class CollectionVideoTemplateListFragmentMembersInjector implements g_2<CollectionVideoTemplateListFragment> {
    /**
     * Source of the presenter; get() is called on it once for every a(...) call.
     */
    public final c_2<VideoTemplatePresenter> presenterProvider;

    public final c_2<MyCollectionVideoTemplateAdapter> adapterProvider;

    public CollectionVideoTemplateListFragmentMembersInjector(c_2<VideoTemplatePresenter> presenterProvider, c_2<MyCollectionVideoTemplateAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static g_2<CollectionVideoTemplateListFragment> create(c_2<VideoTemplatePresenter> presenterProvider, c_2<MyCollectionVideoTemplateAdapter> adapterProvider) {
        return new CollectionVideoTemplateListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Assigns the fragment's myCollectionVideoTemplateAdapter field directly, so that field must
     * be reachable from this package; being static, it needs no injector instance.
     */
    @yh.j_2("com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment.mMyCollectionVideoTemplateAdapter")
    public static void injectMyCollectionVideoTemplateAdapter(CollectionVideoTemplateListFragment instance,
                                                              MyCollectionVideoTemplateAdapter mMyCollectionVideoTemplateAdapter) {
        instance.myCollectionVideoTemplateAdapter = mMyCollectionVideoTemplateAdapter;
    }

    /**
     * Injects the presenter first and the adapter second, each fetched fresh from its provider at
     * this point.
     */
    @Override
    public void a(CollectionVideoTemplateListFragment instance) {
        Injection.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionVideoTemplateAdapter(instance, adapterProvider.get());
    }
}
