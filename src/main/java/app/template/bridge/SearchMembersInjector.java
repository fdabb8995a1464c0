/*
 * Fills a SearchActivity's dependencies from two providers. a(instance) first obtains a
 * VideoSearchPresenter and passes it to PresenterInjector.injectPresenter. It then obtains a
 * SearchAdapter and writes it into the activity's mSearchAdapter field. create only wraps the
 * constructor.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.SearchActivity;
import com.elvivan.module.common.template.adapter.SearchAdapter;

import mvp.PresenterInjector;
import app.presenter2.VideoSearchPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchMembersInjector implements MembersInjector<SearchActivity> {
    /**
     * Held as providers, so each get() is deferred until a() runs for a particular activity.
     */
    public final Provider<VideoSearchPresenter> searchPresenterProvider;
    public final Provider<SearchAdapter> searchAdapterProvider;

    public SearchMembersInjector(Provider<VideoSearchPresenter> searchPresenterProvider, Provider<SearchAdapter> searchAdapterProvider) {
        this.searchPresenterProvider = searchPresenterProvider;
        this.searchAdapterProvider = searchAdapterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<VideoSearchPresenter> searchPresenterProvider, Provider<SearchAdapter> searchAdapterProvider) {
        return new SearchMembersInjector(searchPresenterProvider, searchAdapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.common.template.activity.SearchActivity.mSearchAdapter")
    public static void injectSearchAdapter(SearchActivity instance, SearchAdapter adapter) {
        // A direct field assignment; a null adapter is stored as null.
        instance.mSearchAdapter = adapter;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        PresenterInjector.injectPresenter(instance, searchPresenterProvider.get());
        injectSearchAdapter(instance, searchAdapterProvider.get());
    }
}
