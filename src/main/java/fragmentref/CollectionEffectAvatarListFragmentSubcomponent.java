/*
 * Declares an injection entry point: calling inject with a CollectionEffectAvatarListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CollectionEffectAvatarListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CollectionEffectAvatarListFragmentSubcomponent {
    void injectMembers(CollectionEffectAvatarListFragment fragment);
}
