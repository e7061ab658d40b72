/*
 * Wires Hilt field injection into the activity: the constructor registers a context-available
 * listener, the listener calls inject(), and inject() casts the component manager's component to
 * SplashInjector and has it fill in this activity viewed as SplashAc. componentManager() builds
 * the manager at most once under componentLock and keeps it in a volatile field. The ViewModel
 * factory is swapped for Hilt's activity factory wrapped around the inherited one.
 */
package com.eltavo.discount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

/**
 * Base activity for {@link SplashAc} that injects its fields as soon as a context is available.
 */
public abstract class BaseInjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectableActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        _initHiltInternal();
    }

    /**
     * Returns the component manager for this activity, creating it lazily.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have stored a manager
                // between the unlocked check and taking the lock.
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Performs field injection on this activity once.
     */
    public void inject() {
        if (!injected) {
            // The flag is raised before injecting, so a re-entrant call made during injection
            // returns without injecting twice.
            injected = true;
            ((SplashInjector) generatedComponent()).inject((SplashAc) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Registers a listener that triggers injection when a context becomes available.
     */
    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseInjectableActivity.this.inject();
            }
        });
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is handed to Hilt's activity factory, which uses it as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }
}
