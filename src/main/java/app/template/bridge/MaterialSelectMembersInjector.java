/*
 * Fills a MaterialSelectActivity's dependencies from two providers. a(instance) first obtains a
 * PortraitPresenter and hands it to PresenterInjector.injectPresenter. It then obtains a
 * VideoTemplateClipAdapter and stores it in the activity's mVideoTemplateClipAdapter field. create
 * is a static factory equivalent to the constructor.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.MaterialSelectActivity;
import com.elvivan.module.common.template.adapter.VideoTemplateClipAdapter;

import app.inject.PresenterInjector;
import app.presenter2.PortraitPresenter;

import gi.c_2;

import tg.g_2;

import yh.e_2;
import yh.j_2;
import yh.r_2;

@e_2
@r_2
public final class MaterialSelectMembersInjector implements g_2<MaterialSelectActivity> {
    /**
     * Providers rather than instances are held, so get() runs only when a() is called, once per
     * injected activity.
     */
    public final c_2<PortraitPresenter> presenterProvider;
    public final c_2<VideoTemplateClipAdapter> adapterProvider;

    public MaterialSelectMembersInjector(c_2<PortraitPresenter> presenterProvider, c_2<VideoTemplateClipAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static g_2<MaterialSelectActivity> create(c_2<PortraitPresenter> presenterProvider, c_2<VideoTemplateClipAdapter> adapterProvider) {
        return new MaterialSelectMembersInjector(presenterProvider, adapterProvider);
    }

    @j_2("com.elvivan.module.common.template.activity.MaterialSelectActivity.mVideoTemplateClipAdapter")
    public static void injectClipAdapter(MaterialSelectActivity instance, VideoTemplateClipAdapter adapter) {
        // A plain field write with no null check, so a null adapter simply clears the field.
        instance.mVideoTemplateClipAdapter = adapter;
    }

    @Override
    public void a(MaterialSelectActivity instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectClipAdapter(instance, adapterProvider.get());
    }
}
