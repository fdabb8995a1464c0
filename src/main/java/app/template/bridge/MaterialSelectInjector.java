/*
 * Single-method contract through which a caller injects members into a given
 * MaterialSelectActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.MaterialSelectActivity;

import lh.e_2;

@jh.a(topLevelClass = MaterialSelectActivity.class)
@e_2
@vg.e_2(xg.a.class)
public interface MaterialSelectInjector {
    void injectMaterialSelectActivity(MaterialSelectActivity target);
}
