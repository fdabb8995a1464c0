/*
 * Declares an injection entry point: calling inject with a CollectionVideoFaceListFragment
 * supplies its dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CollectionVideoFaceListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CollectionVideoFaceListFragmentSubcomponent {
    void injectMembers(CollectionVideoFaceListFragment fragment);
}
