/*
 * Base activity that injects dependencies into ChangeQuaveDexDetailsActivity by way of Hilt.
 * Construction only registers a context-available listener. When the context arrives, inject()
 * resolves the component through getComponentManager(), which builds its ActivityComponentManager
 * on first use. inject() then calls ChangeQuaveDexDetailsInjector once per instance. The
 * view-model factory is the superclass default wrapped by Hilt.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.ChangeQuaveDexDetailsInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_ChangeQuaveDexDetailsActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first getComponentManager call; volatile so the double-checked read outside
     * the lock is correct across threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ChangeQuaveDexDetailsActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs during activity creation, after the constructor, which is the earliest
                // point where the component can be built from a real context.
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
            // The cast of this to ChangeQuaveDexDetailsActivity throws ClassCastException
            // unless the runtime object is that class or one of its subclasses.
            injected = true;
            ((ChangeQuaveDexDetailsInjector) generatedComponent()).injectMembers((ChangeQuaveDexDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
