/*
 * Supplies a MyTeamListFragment with a TeamSharePresenter and a MyTeamListAdapter. The create
 * factory stores two providers, and each a(...) call reads them, passing the presenter to
 * Injection.injectPresenter and assigning the adapter to the fragment.
 */
package fragmentref;

import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;

import app.presenter.TeamSharePresenter;

import gi.c_2;

import mvp.Injection;

import tg.g_2;

@yh.e_2
@yh.r_2
public final class MyTeamListFragmentMembersInjector implements g_2<MyTeamListFragment> {
    /**
     * Queried once for every a(...) call, never at construction.
     */
    public final c_2<TeamSharePresenter> presenterProvider;

    public final c_2<MyTeamListAdapter> adapterProvider;

    public MyTeamListFragmentMembersInjector(c_2<TeamSharePresenter> presenterProvider, c_2<MyTeamListAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static g_2<MyTeamListFragment> create(c_2<TeamSharePresenter> presenterProvider,
                                                c_2<MyTeamListAdapter> adapterProvider) {
        return new MyTeamListFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Sets the fragment's teamListAdapter field directly, so that field must be reachable from
     * this package.
     */
    @yh.j_2("com.elvivan.module.common.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
    public static void injectMyTeamListAdapter(MyTeamListFragment instance, MyTeamListAdapter mMyTeamListAdapter) {
        instance.teamListAdapter = mMyTeamListAdapter;
    }

    /**
     * Presenter first, then adapter.
     */
    @Override
    public void a(MyTeamListFragment instance) {
        Injection.injectPresenter(instance, presenterProvider.get());
        injectMyTeamListAdapter(instance, adapterProvider.get());
    }
}
