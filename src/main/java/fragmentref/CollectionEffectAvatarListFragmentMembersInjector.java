/*
 * Supplies a CollectionEffectAvatarListFragment with a CollectionPresenter and a
 * MyCollectionEffectPictureAdapter taken from two providers. The create factory only stores the
 * providers. Each a(...) call reads both providers and writes the results into the fragment: the
 * presenter goes through Injection.injectPresenter, and the adapter is assigned straight to a
 * fragment field.
 */
package fragmentref;

import com.elvivan.module.common.mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment;

import app.presenter.CollectionPresenter;

import gi.c_2;

import mvp.Injection;

import tg.g_2;

@yh.e_2
@yh.r_2
public final class CollectionEffectAvatarListFragmentMembersInjector implements g_2<CollectionEffectAvatarListFragment> {
    /**
     * Read through get() once on every a(...) call; it is never invoked at construction.
     */
    public final c_2<CollectionPresenter> presenterProvider;

    public final c_2<MyCollectionEffectPictureAdapter> adapterProvider;

    public CollectionEffectAvatarListFragmentMembersInjector(c_2<CollectionPresenter> presenterProvider, c_2<MyCollectionEffectPictureAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static g_2<CollectionEffectAvatarListFragment> create(c_2<CollectionPresenter> presenterProvider,
                                                                c_2<MyCollectionEffectPictureAdapter> adapterProvider) {
        return new CollectionEffectAvatarListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Writes the fragment's mMyCollectionEffectPictureAdapter field directly, so that field must
     * be accessible from this package; static, so it works without the providers.
     */
    @yh.j_2("com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
    public static void injectMyCollectionEffectPictureAdapter(CollectionEffectAvatarListFragment instance,
                                                              MyCollectionEffectPictureAdapter mMyCollectionEffectPictureAdapter) {
        instance.mMyCollectionEffectPictureAdapter = mMyCollectionEffectPictureAdapter;
    }

    /**
     * Presenter before adapter; both values come from the providers at the moment of the call.
     */
    @Override
    public void a(CollectionEffectAvatarListFragment instance) {
        Injection.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionEffectPictureAdapter(instance, adapterProvider.get());
    }
}
