/*
 * Fills a MaterialSelectActivity's dependencies from two providers. a(instance) first obtains a
 * PortraitPresenter and hands it to PresenterInjector.injectPresenter. It then obtains a
 * VideoTemplateClipAdapter and stores it in the activity's mVideoTemplateClipAdapter field. create
 * is a static factory equivalent to the constructor.
 */
package app.template.bridge;

import com.elvivan.module.common.template.activity.MaterialSelectActivity;
import com.elvivan.module.common.template.adapter.VideoTemplateClipAdapter;

import mvp.PresenterInjector;
import app.presenter2.PortraitPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MaterialSelectMembersInjector implements MembersInjector<MaterialSelectActivity> {
    /**
     * Providers rather than instances are held, so get() runs only when a() is called, once per
     * injected activity.
     */
    public final Provider<PortraitPresenter> presenterProvider;
    public final Provider<VideoTemplateClipAdapter> adapterProvider;

    public MaterialSelectMembersInjector(Provider<PortraitPresenter> presenterProvider, Provider<VideoTemplateClipAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MaterialSelectActivity> create(Provider<PortraitPresenter> presenterProvider, Provider<VideoTemplateClipAdapter> adapterProvider) {
        return new MaterialSelectMembersInjector(presenterProvider, adapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.common.template.activity.MaterialSelectActivity.mVideoTemplateClipAdapter")
    public static void injectClipAdapter(MaterialSelectActivity instance, VideoTemplateClipAdapter adapter) {
        // A plain field write with no null check, so a null adapter simply clears the field.
        instance.mVideoTemplateClipAdapter = adapter;
    }

    @Override
    public void injectMembers(MaterialSelectActivity instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectClipAdapter(instance, adapterProvider.get());
    }
}
