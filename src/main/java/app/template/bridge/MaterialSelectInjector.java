/*
 * Single-method contract through which a caller injects members into a given
 * MaterialSelectActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.MaterialSelectActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MaterialSelectActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MaterialSelectInjector {
    void injectMembers(MaterialSelectActivity target);
}
