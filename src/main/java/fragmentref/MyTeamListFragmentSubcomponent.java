/*
 * Declares an injection entry point whose inject call supplies a MyTeamListFragment's
 * dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.MyTeamListFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MyTeamListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MyTeamListFragmentSubcomponent {
    void injectMembers(MyTeamListFragment fragment);
}
