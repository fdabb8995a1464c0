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

import gi.c_2;

import mvp.Injection;

import tg.g_2;

@yh.e_2
@yh.r_2
public final class CollectionVideoFaceListFragmentMembersInjector implements g_2<CollectionVideoFaceListFragment> {
    /**
     * get() is called on it once for every a(...) call.
     */
    public final c_2<ChangeFacePresenter> presenterProvider;

    public final c_2<MyCollectionFaceAdapter> adapterProvider;

    public CollectionVideoFaceListFragmentMembersInjector(c_2<ChangeFacePresenter> presenterProvider, c_2<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static g_2<CollectionVideoFaceListFragment> create(c_2<ChangeFacePresenter> presenterProvider,
                                                             c_2<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionVideoFaceListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Sets the fragment's myCollectionFaceAdapter field directly, so that field must be accessible
     * from this package; static, callable without an injector.
     */
    @yh.j_2("com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectMyCollectionFaceAdapter(CollectionVideoFaceListFragment instance,
                                                     MyCollectionFaceAdapter myCollectionFaceAdapter) {
        instance.myCollectionFaceAdapter = myCollectionFaceAdapter;
    }

    /**
     * Presenter first, adapter second, each fetched at call time.
     */
    @Override
    public void a(CollectionVideoFaceListFragment instance) {
        Injection.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
