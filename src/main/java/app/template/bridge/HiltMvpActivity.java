/*
 * Base activity that injects its members once, as soon as its context becomes available. The
 * constructor registers the listener, and the listener calls injectActivity. injectActivity casts
 * V0's result to VideoTailorActivityInjector and passes it this activity. V0 forwards to the
 * object returned by u1, which is created lazily and then cached.
 */
package app.template.bridge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.template.activity.VideoTailorActivity;

import mvp.BasePresenter;
import mvp.MvpView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class HiltMvpActivity<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMvpActivity() {
        registerInjectListener();
    }

    // 上下文可用时执行依赖注入
    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMvpActivity.this.injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second null check inside componentLock stops two racing threads from creating
        // two instances.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The flag is set before the injection call, so neither a repeated context-available event
        // nor an injection that throws ever injects again.
        if (!this.injected) {
            this.injected = true;
            ((VideoTailorActivityInjector) this.generatedComponent()).injectMembers((VideoTailorActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
