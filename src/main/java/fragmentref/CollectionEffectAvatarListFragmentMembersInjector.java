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

import javax.inject.Provider;

import mvp.PresenterInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CollectionEffectAvatarListFragmentMembersInjector implements MembersInjector<CollectionEffectAvatarListFragment> {
    /**
     * Read through get() once on every a(...) call; it is never invoked at construction.
     */
    public final Provider<CollectionPresenter> presenterProvider;

    public final Provider<MyCollectionEffectPictureAdapter> adapterProvider;

    public CollectionEffectAvatarListFragmentMembersInjector(Provider<CollectionPresenter> presenterProvider, Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollectionEffectAvatarListFragment> create(Provider<CollectionPresenter> presenterProvider,
                                                                Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        return new CollectionEffectAvatarListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Writes the fragment's mMyCollectionEffectPictureAdapter field directly, so that field must
     * be accessible from this package; static, so it works without the providers.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
    public static void injectMyCollectionEffectPictureAdapter(CollectionEffectAvatarListFragment instance,
                                                              MyCollectionEffectPictureAdapter mMyCollectionEffectPictureAdapter) {
        instance.mMyCollectionEffectPictureAdapter = mMyCollectionEffectPictureAdapter;
    }

    /**
     * Presenter before adapter; both values come from the providers at the moment of the call.
     */
    @Override
    public void injectMembers(CollectionEffectAvatarListFragment instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMyCollectionEffectPictureAdapter(instance, adapterProvider.get());
    }
}
