/*
 * Hilt base for SelectedGoodsActivity. The constructor registers a context-available listener, so
 * inject runs when the activity reports that its context is ready. inject gets the activity
 * component from an ActivityComponentManager created lazily and passes the activity to
 * SelectedGoodsActivityInjector. The injected flag limits this to one pass. ViewModels are created
 * through Hilt's activity factory.
 */
package com.eltavo.discount.ui.main.home.selected;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectedGoodsActivityHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SelectedGoodsActivityHiltBase() {
        super();
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: once set, calls skip the lock, and the inner
        // check stops two threads from creating separate managers.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Setting the flag first makes any repeat listener call a no-op.
        if (!injected) {
            injected = true;
            ((SelectedGoodsActivityInjector)
                    generatedComponent())
                    .injectActivity((SelectedGoodsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void _initHiltInternal() {
        // Registered from the constructor so the listener is in place before the activity is
        // created.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the factory from BaseActivity.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
