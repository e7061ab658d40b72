/*
 * Base activity that wires dependency injection into SubsidyMainActivity. The constructor
 * registers a listener, so once a Context becomes available, inject() takes the component from the
 * lazily built ActivityComponentManager, casts it to SubsidyMainInjector and injects the activity,
 * at most once. The same manager backs generatedComponent(), and the default ViewModel factory is
 * wrapped for this activity.
 */
package com.eltavo.discount.ui.main.subsidy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableSubsidyActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager manager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableSubsidyActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the manager is set, and the second check inside the lock stops two threads from each
        // creating one.
        if (manager == null) {
            synchronized (componentLock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so that a repeated context callback cannot inject a second
            // time.
            injected = true;
            SubsidyMainInjector injector = (SubsidyMainInjector) generatedComponent();
            SubsidyMainActivity activity = (SubsidyMainActivity) UnsafeCasts.unsafeCast(this);
            injector.injectActivity(activity);
        }
    }

    public final void _initHiltInternal() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
