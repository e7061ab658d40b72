/*
 * Wires a ProblemDetailsActivity into Hilt's activity component. Construction adds a
 * context-available listener whose callback runs inject a single time, guarded by the injected
 * flag. Injection goes through generatedComponent to a component manager that is created on first
 * use with double-checked locking on componentManagerLock. getDefaultViewModelProviderFactory
 * wraps the superclass factory so view models for this activity can come from Hilt.
 */
package app.feedback.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;
import com.eltavo.discount.ui.main.mine.feedback.ProblemDetailsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltProblemDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked read in componentManager never sees a
     * half-constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltProblemDetailsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is added during construction so it exists before the activity's context is
        // attached.
        this._initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // The outer check skips locking after the first creation. The inner check stops a thread
        // that waited on the lock from replacing a manager another thread just built.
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
            // The flag flips before the component call, so a repeated or re-entrant call does
            // nothing. Casting to ProblemDetailsActivityInjector fails with ClassCastException if
            // the component lacks that interface.
            this.injected = true;
            ((ProblemDetailsActivityInjector)this.generatedComponent()).injectProblemDetailsActivity((ProblemDetailsActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltProblemDetailsActivity.this.inject();
            }
        });
    }

    /**
     * Invoked from componentManager only under the lock while no manager exists yet.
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
        // The superclass factory is passed along so DefaultViewModelFactories can wrap it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
