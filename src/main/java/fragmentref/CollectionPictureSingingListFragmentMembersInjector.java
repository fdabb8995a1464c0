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

import gi.c_2;

import mvp.Injection;

import tg.g_2;

@yh.e_2
@yh.r_2
public final class CollectionPictureSingingListFragmentMembersInjector implements g_2<CollectionPictureSingingListFragment> {
    /**
     * Read through get() once on every a(...) call; construction does not touch it.
     */
    public final c_2<CollectionPictureSingingPresenter> presenterProvider;

    public final c_2<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureSingingListFragmentMembersInjector(c_2<CollectionPictureSingingPresenter> presenterProvider, c_2<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static g_2<CollectionPictureSingingListFragment> create(c_2<CollectionPictureSingingPresenter> presenterProvider,
                                                                  c_2<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionPictureSingingListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Writes the fragment's mMyCollectionFaceAdapter field directly, so that field must be
     * reachable from this package; static, needing no injector instance.
     */
    @yh.j_2(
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
    public void a(CollectionPictureSingingListFragment instance) {
        Injection.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
