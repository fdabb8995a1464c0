/*
 * Adds Hilt injection to SaveVideoFaceSuccessActivity, which extends this class. A
 * context-available listener set up in the constructor calls inject(). inject() asks
 * getComponentManager() for the component, so the ActivityComponentManager is built on first use
 * and reused after that. It then injects this instance through SaveVideoFaceSuccessInjector,
 * guarded so it runs only once.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.SaveVideoFaceSuccessInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_SaveVideoFaceSuccessActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards creation in getComponentManager so that, of two threads that both read null, only one
     * builds the manager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SaveVideoFaceSuccessActivity() {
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
        // Each call goes through getComponentManager, so the first call here may also be the one
        // that creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
            // The flag is checked and then set before injecting, so a repeated call returns at
            // once.
            injected = true;
            ((SaveVideoFaceSuccessInjector) generatedComponent()).injectMembers((SaveVideoFaceSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
