/*
 * Hooks EffectPictureVideoActivity into Hilt dependency injection on top of BaseMvpActivity. The
 * constructor registers a context-available listener. When that listener fires, injectMembers asks
 * the activity component for EffectPictureVideoActivityInjector and hands it the concrete
 * subclass, at most once. componentManager builds the ActivityComponentManager lazily under a
 * lock, and the component it holds also backs generatedComponent.
 */
package com.elvivan.module.common.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activityaction.EffectPictureVideoActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_EffectPictureVideoActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager once another
     * thread has assigned it.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectMembers so a second context-available callback does nothing.
     */
    public boolean injected = false;

    public Hilt_EffectPictureVideoActivity() {
        // Registering here rather than in onCreate means injection runs when ComponentActivity
        // dispatches context availability, before subclass fields are used.
        this.registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_EffectPictureVideoActivity.this.injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the delegate, so ViewModels asked from this
        // activity go through Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                // The second null check, made under the lock, stops two racing threads from each
                // building a manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Overridable hook that componentManager calls at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // The flag is set before the injector call, so a reentrant call made during injection
            // returns early.
            this.injected = true;
            ((EffectPictureVideoActivityInjector) this.generatedComponent()).injectMembers((EffectPictureVideoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
