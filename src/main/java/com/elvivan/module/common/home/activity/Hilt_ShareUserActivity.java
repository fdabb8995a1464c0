/*
 * Adds Hilt member injection to ShareUserActivity above BaseMvpActivity. Construction registers a
 * context-available listener. That listener calls injectMembers, which fetches the activity
 * component through the lazily locked componentManager. The component is cast to
 * ShareUserActivityInjector and injects the concrete ShareUserActivity once. The same cached
 * component is returned by generatedComponent and feeds Hilt's ViewModel factory.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.ShareUserActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_ShareUserActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unsynchronized null check in componentManager reads a safely published
     * value.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * One-way flag: once true, injectMembers does nothing for the rest of this instance's life.
     */
    public boolean injected = false;

    public Hilt_ShareUserActivity() {
        // Runs in the constructor so the listener exists before the activity's context becomes
        // available.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ShareUserActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt as its delegate and returns Hilt's factory in its
        // place.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // Checking again under the lock keeps a thread that lost the race from replacing
                // the stored manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Only called through componentManager, which stores the result and never calls it again.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Set before injection starts, so overlapping calls see true and skip.
            this.injected = true;
            ((ShareUserActivityInjector) this.generatedComponent()).injectMembers((ShareUserActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
