/*
 * Declares an injection entry point: calling inject with a CollectionPictureFaceListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionPictureFaceListFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CollectionPictureFaceListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CollectionPictureFaceListFragmentSubcomponent {
    void injectMembers(CollectionPictureFaceListFragment fragment);
}
