/*
 * Injects dependencies into SetCallShowPayActivity through Hilt without any injection code in that
 * activity. The constructor registers a listener that calls inject() once the context is
 * available. inject() gets the component from a lazily built ActivityComponentManager, casts it to
 * SetCallShowPayInjector and injects this instance one time only. View models come from Hilt's
 * factory wrapped around the superclass default.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.SetCallShowPayInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_SetCallShowPayActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SetCallShowPayActivity() {
        super();
        // Only registration happens here; the injection itself runs later, when the
        // context-available callback fires during creation.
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
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Reached once per instance, by the first caller to find the field null while
                    // holding the lock.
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
            // Set first, so later calls do nothing; if the injector call throws, the flag stays
            // true and injection is not retried.
            injected = true;
            ((SetCallShowPayInjector) generatedComponent()).injectMembers((SetCallShowPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
