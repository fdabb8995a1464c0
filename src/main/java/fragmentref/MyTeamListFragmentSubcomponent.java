/*
 * Declares an injection entry point whose inject call supplies a MyTeamListFragment's
 * dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.MyTeamListFragment;

import jh.a;

import xg.c_2;

@a(topLevelClass = MyTeamListFragment.class)
@lh.e_2
@vg.e_2(c_2.class)
public interface MyTeamListFragmentSubcomponent {
    void inject(MyTeamListFragment fragment);
}
