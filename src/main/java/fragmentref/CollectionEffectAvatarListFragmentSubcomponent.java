/*
 * Declares an injection entry point: calling inject with a CollectionEffectAvatarListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment;

import jh.a;

import xg.c_2;

@a(topLevelClass = CollectionEffectAvatarListFragment.class)
@lh.e_2
@vg.e_2(c_2.class)
public interface CollectionEffectAvatarListFragmentSubcomponent {
    void inject(CollectionEffectAvatarListFragment fragment);
}
