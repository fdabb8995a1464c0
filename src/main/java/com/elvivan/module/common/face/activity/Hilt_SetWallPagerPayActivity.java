/*
 * Base for SetWallPagerPayActivity that performs its Hilt injection. The constructor registers a
 * context-available listener that calls inject(). inject() obtains the component through
 * getComponentManager(), which builds one ActivityComponentManager under a lock on first request.
 * It then hands this instance to SetWallPagerPayInjector a single time. The default view-model
 * factory is the superclass default wrapped by Hilt.
 */
package com.elvivan.module.common.face.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import bridge.SetWallPagerPayInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class Hilt_SetWallPagerPayActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock and read without it; volatile makes that unlocked
     * read see a complete object.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SetWallPagerPayActivity() {
        super();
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
        // The superclass default serves as the delegate, used for any view model Hilt itself does
        // not create.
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
            // The cast of this to SetWallPagerPayActivity throws ClassCastException unless the
            // runtime object is that class or a subclass of it.
            injected = true;
            ((SetWallPagerPayInjector) generatedComponent()).injectMembers((SetWallPagerPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
