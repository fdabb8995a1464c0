/*
 * Hooks WebViewActivity into Hilt injection above BaseMvpActivity. A listener added at
 * construction calls injectMembers once a context exists. That call takes the component from the
 * lazily, lock-guarded ActivityComponentManager and casts it to WebViewActivityInjector. It then
 * injects the concrete WebViewActivity a single time. The cached component is also returned by
 * generatedComponent and used for the Hilt ViewModel factory.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.WebViewActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_WebViewActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the manager assigned inside the lock is fully visible to the unlocked first
     * check.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injectMembers idempotent: only the first call reaches the injector.
     */
    public boolean injected = false;

    public Hilt_WebViewActivity() {
        // Done at construction so injection fires as soon as the activity's context becomes
        // available.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WebViewActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is returned, with the superclass factory kept as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // The inner check keeps a waiting thread from overwriting a manager another thread
                // already built.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Called once from componentManager, and its result is cached there.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Set before injection, so repeated or reentrant calls skip it.
            this.injected = true;
            ((WebViewActivityInjector) this.generatedComponent()).injectMembers((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
