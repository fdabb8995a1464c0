/*
 * Lets Hilt inject SingleEffectPictureMakeResultActivity, building on BaseMvpActivity. The
 * constructor adds a context-available listener. Its callback runs injectMembers, which reads the
 * activity component from the lazily created ActivityComponentManager. That component is cast to
 * SingleEffectPictureMakeResultActivityInjector and injects the subclass exactly once.
 * componentManagerLock serializes manager creation, and the cached component is also what
 * generatedComponent returns.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.SingleEffectPictureMakeResultActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_SingleEffectPictureMakeResultActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread reading it outside the lock sees either null or the finished manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Remembers whether injection already ran. A second context-available callback then leaves
     * fields untouched.
     */
    public boolean injected = false;

    public Hilt_SingleEffectPictureMakeResultActivity() {
        // Registration must precede context availability, so it happens during construction.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SingleEffectPictureMakeResultActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which stays in use as the
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // Without this recheck, two threads passing the outer check together could each
                // create a manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Overridable creation step, invoked once per instance via componentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Marked before injecting, so recursion from within the injector cannot inject twice.
            this.injected = true;
            ((SingleEffectPictureMakeResultActivityInjector) this.generatedComponent()).injectMembers((SingleEffectPictureMakeResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
