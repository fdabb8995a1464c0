/*
 * Single-method contract through which a caller injects members into a SearchActivity.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.SearchActivity;

import lh.e_2;

@jh.a(topLevelClass = SearchActivity.class)
@e_2
@vg.e_2(xg.a.class)
public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity target);
}
