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

import gi.c_2;

import mvp.PresenterInjector;

import app.face.CollectionDetailPresenter;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class ChangeQuaveDexDetailsMembersInjector implements g_2<ChangeQuaveDexDetailsActivity> {
    public final c_2<CollectionDetailPresenter> saveVideoFaceInjector;

    public final c_2<ChangeFaceAdapter> changeFaceAdapterProvider;

    public ChangeQuaveDexDetailsMembersInjector(c_2<CollectionDetailPresenter> saveVideoFaceInjector, c_2<ChangeFaceAdapter> changeFaceAdapterProvider) {
        this.saveVideoFaceInjector = saveVideoFaceInjector;
        this.changeFaceAdapterProvider = changeFaceAdapterProvider;
    }

    /**
     * Static factory that always returns a new instance, so each call builds a separate injector.
     */
    public static g_2<ChangeQuaveDexDetailsActivity> create(c_2<CollectionDetailPresenter> saveVideoFaceInjector, c_2<ChangeFaceAdapter> changeFaceAdapterProvider) {
        return new ChangeQuaveDexDetailsMembersInjector(saveVideoFaceInjector, changeFaceAdapterProvider);
    }

    @j_2("com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity.mChangeFaceAdapter")
    public static void injectChangeFaceAdapter(ChangeQuaveDexDetailsActivity instance, ChangeFaceAdapter changeFaceAdapter) {
        instance.mChangeFaceAdapter = changeFaceAdapter;
    }

    @Override
    public void a(ChangeQuaveDexDetailsActivity instance) {
        PresenterInjector.injectPresenter(instance, saveVideoFaceInjector.get());
        injectChangeFaceAdapter(instance, changeFaceAdapterProvider.get());
    }
}
