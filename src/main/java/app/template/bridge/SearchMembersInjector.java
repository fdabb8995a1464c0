/*
 * Fills a SearchActivity's dependencies from two providers. a(instance) first obtains a
 * VideoSearchPresenter and passes it to PresenterInjector.injectPresenter. It then obtains a
 * SearchAdapter and writes it into the activity's mSearchAdapter field. create only wraps the
 * constructor.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.SearchActivity;
import com.elvivan.module.common.template.adapter.SearchAdapter;

import app.inject.PresenterInjector;
import app.presenter2.VideoSearchPresenter;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class SearchMembersInjector implements g_2<SearchActivity> {
    /**
     * Held as providers, so each get() is deferred until a() runs for a particular activity.
     */
    public final c_2<VideoSearchPresenter> searchPresenterProvider;
    public final c_2<SearchAdapter> searchAdapterProvider;

    public SearchMembersInjector(c_2<VideoSearchPresenter> searchPresenterProvider, c_2<SearchAdapter> searchAdapterProvider) {
        this.searchPresenterProvider = searchPresenterProvider;
        this.searchAdapterProvider = searchAdapterProvider;
    }

    public static g_2<SearchActivity> create(c_2<VideoSearchPresenter> searchPresenterProvider, c_2<SearchAdapter> searchAdapterProvider) {
        return new SearchMembersInjector(searchPresenterProvider, searchAdapterProvider);
    }

    @j_2("com.elvivan.module.common.template.activity.SearchActivity.mSearchAdapter")
    public static void injectSearchAdapter(SearchActivity instance, SearchAdapter adapter) {
        // A direct field assignment; a null adapter is stored as null.
        instance.mSearchAdapter = adapter;
    }

    @Override
    public void a(SearchActivity instance) {
        PresenterInjector.injectPresenter(instance, searchPresenterProvider.get());
        injectSearchAdapter(instance, searchAdapterProvider.get());
    }
}
