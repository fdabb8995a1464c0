/*
 * Gives PhotoMakeResultActivity Hilt member injection on top of BaseMvpActivity. The flow runs
 * from the constructor's context-available listener to injectMembers. From there it goes to the
 * lazily created ActivityComponentManager and its component, which is cast to
 * PhotoMakeResultActivityInjector. Injection of the subclass then happens once per instance. The
 * single manager instance is shared by generatedComponent and, indirectly, the Hilt ViewModel
 * factory.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.PhotoMakeResultActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_PhotoMakeResultActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked read outside the lock sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true on first injection, so a later callback does not inject fields again.
     */
    public boolean injected = false;

    public Hilt_PhotoMakeResultActivity() {
        // Adding the listener at construction ensures injection is triggered the first time the
        // activity gets its context.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PhotoMakeResultActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the default ViewModel factory from Hilt with the superclass factory as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // This inner check makes concurrent first callers share one manager instead of
                // each creating one.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Factory hook used only by componentManager, which caches its result.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Flagged before calling the injector, so a nested or repeated call returns without a
            // second injection.
            this.injected = true;
            ((PhotoMakeResultActivityInjector) this.generatedComponent()).injectMembers((PhotoMakeResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
