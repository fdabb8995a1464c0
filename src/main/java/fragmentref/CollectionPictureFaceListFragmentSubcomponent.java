/*
 * Declares an injection entry point: calling inject with a CollectionPictureFaceListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment;

import jh.a;

import xg.c_2;

@a(topLevelClass = CollectionPictureFaceListFragment.class)
@lh.e_2
@vg.e_2(c_2.class)
public interface CollectionPictureFaceListFragmentSubcomponent {
    void inject(CollectionPictureFaceListFragment fragment);
}
