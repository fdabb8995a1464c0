/*
 * Fills two members of a ChangeQuaveDexDetailsActivity from two sources fixed at construction.
 * When method a receives an activity, it calls get() on saveVideoFaceInjector and hands the
 * resulting CollectionDetailPresenter to PresenterInjector.injectPresenter. It then calls get() on
 * changeFaceAdapterProvider and writes that ChangeFaceAdapter into the activity's
 * mChangeFaceAdapter field. Both fields are final, so the same two sources serve every activity
 * passed in.
 */
package bridge;

import com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity;
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;

import javax.inject.Provider;

import mvp.PresenterInjector;

import app.face.CollectionDetailPresenter;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangeQuaveDexDetailsMembersInjector implements MembersInjector<ChangeQuaveDexDetailsActivity> {
    public final Provider<CollectionDetailPresenter> saveVideoFaceInjector;

    public final Provider<ChangeFaceAdapter> changeFaceAdapterProvider;

    public ChangeQuaveDexDetailsMembersInjector(Provider<CollectionDetailPresenter> saveVideoFaceInjector, Provider<ChangeFaceAdapter> changeFaceAdapterProvider) {
        this.saveVideoFaceInjector = saveVideoFaceInjector;
        this.changeFaceAdapterProvider = changeFaceAdapterProvider;
    }

    /**
     * Static factory that always returns a new instance, so each call builds a separate injector.
     */
    public static MembersInjector<ChangeQuaveDexDetailsActivity> create(Provider<CollectionDetailPresenter> saveVideoFaceInjector, Provider<ChangeFaceAdapter> changeFaceAdapterProvider) {
        return new ChangeQuaveDexDetailsMembersInjector(saveVideoFaceInjector, changeFaceAdapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity.mChangeFaceAdapter")
    public static void injectChangeFaceAdapter(ChangeQuaveDexDetailsActivity instance, ChangeFaceAdapter changeFaceAdapter) {
        instance.mChangeFaceAdapter = changeFaceAdapter;
    }

    @Override
    public void injectMembers(ChangeQuaveDexDetailsActivity instance) {
        PresenterInjector.injectPresenter(instance, saveVideoFaceInjector.get());
        injectChangeFaceAdapter(instance, changeFaceAdapterProvider.get());
    }
}
