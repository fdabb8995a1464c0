/*
 * Wires Hilt injection into ChangePictureFaceSuccessActivity, an MVP activity over
 * BaseMvpActivity. The constructor adds a listener that calls inject() once a context is
 * available. inject() gets the component from the ActivityComponentManager that
 * getComponentManager() creates on first request. It then injects the concrete activity through
 * ChangePictureFaceSuccessInjector, at most once per instance.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.ChangePictureFaceSuccessInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Abstract and generic over binding, view and presenter so the concrete activity keeps those
 * choices while inheriting the injection hooks.
 */
public abstract class Hilt_ChangePictureFaceSuccessActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ChangePictureFaceSuccessActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check is lock-free; only callers that find no manager yet enter the
        // synchronized block and check again.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so any later listener callback or direct call skips the
            // injector, even if this first attempt throws.
            injected = true;
            ((ChangePictureFaceSuccessInjector) generatedComponent()).injectMembers((ChangePictureFaceSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
