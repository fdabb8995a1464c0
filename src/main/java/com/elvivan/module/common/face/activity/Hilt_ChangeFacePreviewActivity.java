/*
 * Gives ChangeFacePreviewActivity its injected dependencies before its own code needs them. A
 * listener added in the constructor calls inject() when the context arrives. inject() fetches the
 * component from a single, lazily made ActivityComponentManager, casts it to
 * ChangeFacePreviewInjector and injects this instance. View models are created through a factory
 * that wraps the superclass default.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.ChangeFacePreviewInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_ChangeFacePreviewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ChangeFacePreviewActivity() {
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
        // Hilt's activity factory receives the superclass factory as its delegate, which it falls
        // back on for view models it does not provide itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids synchronizing once the manager exists,
        // and the second check inside the lock stops two threads that both saw null from each
        // creating one.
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
            // The flag makes inject() idempotent; the second and later calls return without
            // touching the component.
            injected = true;
            ((ChangeFacePreviewInjector) generatedComponent()).injectMembers((ChangeFacePreviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
