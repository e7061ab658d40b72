/*
 * Connects SeckillActivity to Hilt dependency injection. The constructor registers a
 * context-available listener. When that listener fires during onCreate, inject() gets the activity
 * component from a lazily built ActivityComponentManager and fills SeckillActivity's fields. The
 * default view-model factory is also routed through Hilt.
 */
package com.eltavo.discount.ui.main.seckill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SeckillActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so any later call of inject() does nothing, even if the first
     * call threw.
     */
    public boolean injected = false;

    public Hilt_SeckillActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer read skips the lock once the manager exists. The inner
        // read stops two racing threads from each creating their own manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SeckillActivity_GeneratedInjector) generatedComponent())
                    .inject(((SeckillActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    public final void _initHiltInternal() {
        // Injection waits for this callback because the component needs the activity's context.
        // Registering in the constructor makes sure the fields are filled before subclass code in
        // onCreate runs.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models get their dependencies while other
        // view models still use the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                (this), super.getDefaultViewModelProviderFactory());
    }
}
