/*
 * Declares an injection entry point: calling inject with a CollectionVideoTemplateListFragment
 * supplies that fragment's dependencies.
 */
package fragmentref;

import com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CollectionVideoTemplateListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CollectionVideoTemplateListFragmentSubcomponent {
    void injectMembers(CollectionVideoTemplateListFragment fragment);
}
