/*
 * Injects ChangeFaceWaitingActivity through its Hilt activity component, with no injection code in
 * that activity. The constructor hooks inject() to the context-available event. inject() reads the
 * component via a lazily created, lock-guarded ActivityComponentManager and hands this instance to
 * ChangeFaceWaitingInjector. A boolean guard keeps the injection to one run.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.ChangeFaceWaitingInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_ChangeFaceWaitingActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Plain, non-volatile guard read and written only by inject(); once true it stays true for the
     * life of the instance.
     */
    public boolean injected = false;

    public Hilt_ChangeFaceWaitingActivity() {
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
        // The superclass factory is passed on as the fallback, so only view models Hilt knows
        // about are built by Hilt.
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
        // Not final, unlike getComponentManager, so a subclass may supply its own manager;
        // getComponentManager calls it at most once, inside the lock.
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ChangeFaceWaitingInjector) generatedComponent()).injectMembers((ChangeFaceWaitingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
