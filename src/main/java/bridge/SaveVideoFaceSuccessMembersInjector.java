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

import gi.c_2;

import mvp.PresenterInjector;

import app.face.ChangeFacePresenter;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class SaveVideoFaceSuccessMembersInjector implements g_2<SaveVideoFaceSuccessActivity> {
    public final c_2<ChangeFacePresenter> saveVideoFaceProvider;

    public final c_2<ChangeFaceAdapter> changeFaceAdapterProvider;

    public SaveVideoFaceSuccessMembersInjector(c_2<ChangeFacePresenter> saveVideoFaceProvider,
            c_2<ChangeFaceAdapter> changeFaceAdapterProvider) {
        this.saveVideoFaceProvider = saveVideoFaceProvider;
        this.changeFaceAdapterProvider = changeFaceAdapterProvider;
    }

    /**
     * Static factory that always returns a new instance, so each call builds a separate injector.
     */
    public static g_2<SaveVideoFaceSuccessActivity> create(
            c_2<ChangeFacePresenter> saveVideoFaceProvider,
            c_2<ChangeFaceAdapter> changeFaceAdapterProvider) {
        return new SaveVideoFaceSuccessMembersInjector(saveVideoFaceProvider, changeFaceAdapterProvider);
    }

    @j_2("com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity.mChangeFaceAdapter")
    public static void injectChangeFaceAdapter(SaveVideoFaceSuccessActivity instance,
            ChangeFaceAdapter changeFaceAdapter) {
        instance.mChangeFaceAdapter = changeFaceAdapter;
    }

    @Override
    public void a(SaveVideoFaceSuccessActivity instance) {
        PresenterInjector.injectPresenter(instance, saveVideoFaceProvider.get());
        injectChangeFaceAdapter(instance, changeFaceAdapterProvider.get());
    }
}
