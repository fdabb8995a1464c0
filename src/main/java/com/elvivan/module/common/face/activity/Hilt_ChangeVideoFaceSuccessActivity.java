/*
 * Supplies dependency injection for ChangeVideoFaceSuccessActivity. The constructor registers a
 * context-available listener that triggers inject(). inject() looks up the Hilt component through
 * getComponentManager(), whose ActivityComponentManager is made lazily under a lock, and calls
 * ChangeVideoFaceSuccessInjector with this instance. Injection happens once, and the view-model
 * factory wraps the superclass default with Hilt's activity factory.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.ChangeVideoFaceSuccessInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_ChangeVideoFaceSuccessActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Tracks whether injection has run, so the listener firing again cannot inject this instance
     * twice.
     */
    public boolean injected = false;

    public Hilt_ChangeVideoFaceSuccessActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Deferred to this callback because the component needs the activity's context,
                // which the constructor does not yet have.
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
        // Hilt's factory wraps the superclass default as its delegate, so view models Hilt does
        // not provide are still created as before.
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
            injected = true;
            ((ChangeVideoFaceSuccessInjector) generatedComponent()).injectMembers((ChangeVideoFaceSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
