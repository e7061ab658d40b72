/*
 * Gives an activity Hilt field injection. The constructor registers a context-available listener
 * that calls inject(), which takes the activity component from a lazily built
 * ActivityComponentManager and hands this object, cast to AboutActivity, to AboutActivityInjector.
 * componentManager(), activityComponentManager(), generatedComponent() and inject() all share that
 * one manager, which is created once under a lock. The injected flag limits injection to one run
 * per instance. ViewModels made through the default factory go through Hilt's activity factory,
 * which wraps the factory inherited from BaseActivity.
 */
package com.eltavo.discount.ui.main.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AboutActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in activityComponentManager() sees a manager already
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public AboutActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each building one.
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
   * Called only from inside the lock in activityComponentManager(), so one instance is kept per
   * activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before the injector call, so a repeat listener callback or a direct call
    // becomes a no-op.
    if (!injected) {
      injected = true;
      AboutActivityInjector injector = (AboutActivityInjector) generatedComponent();
      // The cast succeeds only when this object is an AboutActivity; any other subclass throws
      // ClassCastException here.
      AboutActivity aboutActivity = (AboutActivity) UnsafeCasts.unsafeCast(this);
      injector.injectAboutActivity(aboutActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that Hilt's factory wraps.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
