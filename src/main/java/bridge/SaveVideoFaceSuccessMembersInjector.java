/*
 * Fills two members of a SaveVideoFaceSuccessActivity from two sources fixed at construction. When
 * method a receives an activity, it calls get() on saveVideoFaceProvider and passes the resulting
 * ChangeFacePresenter to PresenterInjector.injectPresenter. It then calls get() on
 * changeFaceAdapterProvider and stores that ChangeFaceAdapter in the activity's mChangeFaceAdapter
 * field. Both fields are final, so every activity handed to a is served by the same two sources.
 */
package bridge;

import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity;
import com.elvivan.module.common.face.adapter.ChangeFaceAdapter;

import javax.inject.Provider;

import mvp.PresenterInjector;

import app.face.ChangeFacePresenter;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SaveVideoFaceSuccessMembersInjector implements MembersInjector<SaveVideoFaceSuccessActivity> {
    public final Provider<ChangeFacePresenter> saveVideoFaceProvider;

    public final Provider<ChangeFaceAdapter> changeFaceAdapterProvider;

    public SaveVideoFaceSuccessMembersInjector(Provider<ChangeFacePresenter> saveVideoFaceProvider,
            Provider<ChangeFaceAdapter> changeFaceAdapterProvider) {
        this.saveVideoFaceProvider = saveVideoFaceProvider;
        this.changeFaceAdapterProvider = changeFaceAdapterProvider;
    }

    /**
     * Static factory that always returns a new instance, so each call builds a separate injector.
     */
    public static MembersInjector<SaveVideoFaceSuccessActivity> create(
            Provider<ChangeFacePresenter> saveVideoFaceProvider,
            Provider<ChangeFaceAdapter> changeFaceAdapterProvider) {
        return new SaveVideoFaceSuccessMembersInjector(saveVideoFaceProvider, changeFaceAdapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity.mChangeFaceAdapter")
    public static void injectChangeFaceAdapter(SaveVideoFaceSuccessActivity instance,
            ChangeFaceAdapter changeFaceAdapter) {
        instance.mChangeFaceAdapter = changeFaceAdapter;
    }

    @Override
    public void injectMembers(SaveVideoFaceSuccessActivity instance) {
        PresenterInjector.injectPresenter(instance, saveVideoFaceProvider.get());
        injectChangeFaceAdapter(instance, changeFaceAdapterProvider.get());
    }
}
