/*
 * Declares an injection entry point: calling inject with a CollectionVideoTemplateListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment;

import jh.a;

import xg.c_2;

@a(topLevelClass = CollectionVideoTemplateListFragment.class)
@lh.e_2
@vg.e_2(c_2.class)
public interface CollectionVideoTemplateListFragmentSubcomponent {
    void inject(CollectionVideoTemplateListFragment fragment);
}
