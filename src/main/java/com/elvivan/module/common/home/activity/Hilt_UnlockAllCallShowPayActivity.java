/*
 * Adds Hilt injection to UnlockAllCallShowPayActivity over BaseMvpActivity. A
 * constructor-registered listener calls injectMembers when the context is ready. injectMembers
 * fetches the component from componentManager, where the ActivityComponentManager is built once
 * under a lock. It then casts that component to UnlockAllCallShowPayActivityInjector to inject the
 * concrete activity. The flag injected keeps this to a single run, and generatedComponent exposes
 * the same component to Hilt.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.UnlockAllCallShowPayActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_UnlockAllCallShowPayActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so publication through the locked block is visible to the unlocked fast-path read.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Becomes true on the first injectMembers call and is never reset here.
     */
    public boolean injected = false;

    public Hilt_UnlockAllCallShowPayActivity() {
        // Registering at construction ties injection to the first moment the activity has a
        // context.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UnlockAllCallShowPayActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's activity ViewModel factory, with the superclass factory passed in as the
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // A thread that blocked on the lock rechecks here and reuses the manager the other
                // thread made.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Creation hook, reached only from componentManager, which caches what it returns.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Set ahead of the injector call, so a repeat or reentrant call exits at the check.
            this.injected = true;
            ((UnlockAllCallShowPayActivityInjector) this.generatedComponent()).injectMembers((UnlockAllCallShowPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
