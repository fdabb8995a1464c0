/*
 * Declares an injection entry point: calling inject with a CollectionVideoFaceListFragment
 * supplies its dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment;

import jh.a;

import xg.c_2;

@a(topLevelClass = CollectionVideoFaceListFragment.class)
@lh.e_2
@vg.e_2(c_2.class)
public interface CollectionVideoFaceListFragmentSubcomponent {
    void inject(CollectionVideoFaceListFragment fragment);
}
