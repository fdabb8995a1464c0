/*
 * Declares an injection entry point: calling inject with a CollectionPictureSingingListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment;

import jh.a;

import xg.c_2;

@a(topLevelClass = CollectionPictureSingingListFragment.class)
@lh.e_2
@vg.e_2(c_2.class)
public interface CollectionPictureSingingListFragmentSubcomponent {
    void inject(CollectionPictureSingingListFragment fragment);
}
