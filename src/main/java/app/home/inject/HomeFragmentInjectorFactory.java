/*
 * Fills a HomeFragment's injected members from two providers held for the injector's lifetime.
 * injectMembers first pulls a presenter and passes it to Injection.injectPresenter, then pulls a
 * menu adapter and assigns it straight to the fragment's homeMenuAdapter field. get() is called
 * once per provider on every injection, so whether fragments share instances depends on the
 * providers passed to create.
 */
package app.home.inject;

import com.bralevex.action.home.HomeFragment;
import com.bralevex.action.home.adapter.HomeMenuAdapter;

import app.di.factory.HomePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import mvp.PresenterInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentInjectorFactory implements MembersInjector<HomeFragment> {
    public final Provider<HomePresenter> presenterProvider;
    public final Provider<HomeMenuAdapter> menuAdapterProvider;

    public HomeFragmentInjectorFactory(
            Provider<HomePresenter> presenterProvider,
            Provider<HomeMenuAdapter> menuAdapterProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.menuAdapterProvider = menuAdapterProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<HomePresenter> presenterProvider,
            Provider<HomeMenuAdapter> menuAdapterProvider
    ) {
        return new HomeFragmentInjectorFactory(presenterProvider, menuAdapterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        injectMenuAdapter(instance, this.menuAdapterProvider.get());
    }

    @InjectedFieldSignature("com.bralevex.action.home.HomeFragment.mHomeMenuAdapter")
    public static void injectMenuAdapter(HomeFragment instance, HomeMenuAdapter menuAdapter) {
        instance.mHomeMenuAdapter = menuAdapter;
    }
}
