/*
 * Single-method contract through which a caller injects members into a SearchActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.SearchActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SearchActivityInjector {
    void injectMembers(SearchActivity target);
}
