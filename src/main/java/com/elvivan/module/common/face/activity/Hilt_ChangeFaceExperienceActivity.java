/*
 * Adds dependency injection to an MVP activity built on BaseMvpActivity. The constructor registers
 * a context-available listener whose callback runs inject(). inject() gets the activity's Hilt
 * component from a lazily built ActivityComponentManager and hands it the concrete
 * ChangeFaceExperienceActivity through ChangeFaceExperienceInjector. The manager is created at
 * most once, and the injected flag limits injection to one pass per instance.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.ChangeFaceExperienceInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_ChangeFaceExperienceActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock for the double-checked creation in getComponentManager; because componentManager is
     * volatile, a thread that skips the lock still sees a fully built manager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ChangeFaceExperienceActivity() {
        super();
        // Injection waits for the listener because there is no context during construction; the
        // callback fires once the activity's context becomes available.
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
            // Set before the injector call, so a repeated callback or manual call does nothing,
            // and a call that throws is not retried.
            injected = true;
            ((ChangeFaceExperienceInjector) generatedComponent()).injectMembers((ChangeFaceExperienceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
