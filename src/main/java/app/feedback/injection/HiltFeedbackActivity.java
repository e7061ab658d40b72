/*
 * Injects dependencies into a FeedbackActivity from a Hilt activity component once the activity's
 * context becomes available. The constructor registers a listener that calls inject. inject gets
 * the component through generatedComponent, and componentManager builds that lazily under
 * componentManagerLock. The injected flag stops later calls from injecting again. The default
 * view-model factory is also routed through Hilt's DefaultViewModelFactories.
 */
package app.feedback.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;
import com.eltavo.discount.ui.main.mine.feedback.FeedbackActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFeedbackActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread skipping the lock in componentManager still sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltFeedbackActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering here, in the constructor, puts the listener in place before the context
        // becomes available.
        this._initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Lock-free fast path once the manager exists. The repeated null check under the lock
        // keeps two racing threads from each building a manager.
        if (this.activityComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }

        return this.activityComponentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so any later call returns at once. The cast below
            // throws ClassCastException if the component does not implement
            // FeedbackActivityInjector.
            this.injected = true;
            ((FeedbackActivityInjector)this.generatedComponent()).injectFeedbackActivity((FeedbackActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltFeedbackActivity.this.inject();
            }
        });
    }

    /**
     * componentManager calls this only while the field is still null and the lock is held.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to DefaultViewModelFactories so it can be wrapped for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
