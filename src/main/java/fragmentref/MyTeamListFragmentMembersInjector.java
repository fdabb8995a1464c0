/*
 * Supplies a MyTeamListFragment with a TeamSharePresenter and a MyTeamListAdapter. The create
 * factory stores two providers, and each a(...) call reads them, passing the presenter to
 * Injection.injectPresenter and assigning the adapter to the fragment.
 */
package fragmentref;

import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;

import app.presenter.TeamSharePresenter;

import javax.inject.Provider;

import mvp.PresenterInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class MyTeamListFragmentMembersInjector implements MembersInjector<MyTeamListFragment> {
    /**
     * Queried once for every a(...) call, never at construction.
     */
    public final Provider<TeamSharePresenter> presenterProvider;

    public final Provider<MyTeamListAdapter> adapterProvider;

    public MyTeamListFragmentMembersInjector(Provider<TeamSharePresenter> presenterProvider, Provider<MyTeamListAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MyTeamListFragment> create(Provider<TeamSharePresenter> presenterProvider,
                                                Provider<MyTeamListAdapter> adapterProvider) {
        return new MyTeamListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Sets the fragment's teamListAdapter field directly, so that field must be reachable from
     * this package.
     */
    @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
    public static void injectMyTeamListAdapter(MyTeamListFragment instance, MyTeamListAdapter mMyTeamListAdapter) {
        instance.teamListAdapter = mMyTeamListAdapter;
    }

    /**
     * Presenter first, then adapter.
     */
    @Override
    public void injectMembers(MyTeamListFragment instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMyTeamListAdapter(instance, adapterProvider.get());
    }
}
