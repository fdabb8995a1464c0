/*
 * Connects MultipleEffectPictureMakeResultActivity to Hilt on top of BaseMvpActivity. A listener
 * added in the constructor triggers injectMembers once a context is available. That method obtains
 * the activity component through componentManager, casts it to
 * MultipleEffectPictureMakeResultActivityInjector and injects the subclass instance a single time.
 * The manager is created once, behind componentManagerLock. The same component serves
 * generatedComponent and the ViewModel factory path.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.MultipleEffectPictureMakeResultActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_MultipleEffectPictureMakeResultActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first read in componentManager sees a complete object after
     * publication.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, and every later injectMembers call checks it.
     */
    public boolean injected = false;

    public Hilt_MultipleEffectPictureMakeResultActivity() {
        // Called from the constructor so the listener is registered before any context-available
        // dispatch can happen.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MultipleEffectPictureMakeResultActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory takes the superclass factory as its delegate, so Hilt-provided
        // ViewModels resolve from this activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked inside the lock: a thread that waited here finds the manager already
                // built and reuses it.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Public and non-final, so a subclass can supply another manager. It is still built only once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // Set first, so that if the injector call re-enters injectMembers the check above ends
            // it.
            this.injected = true;
            ((MultipleEffectPictureMakeResultActivityInjector) this.generatedComponent()).injectMembers((MultipleEffectPictureMakeResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
