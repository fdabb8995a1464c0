/*
 * Declares an injection entry point: calling inject with a CollectionPictureSingingListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CollectionPictureSingingListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CollectionPictureSingingListFragmentSubcomponent {
    void injectMembers(CollectionPictureSingingListFragment fragment);
}
