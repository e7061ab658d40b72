/*
 * Hooks dependency injection into the category activity. The constructor registers a
 * context-available listener. When it fires, inject() asks the lazily created
 * ActivityComponentManager for its component, casts it to CategoryActivityInjector and injects
 * this activity once.
 */
package com.eltavo.discount.ui.main.home.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CategoryActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Filled by componentManager() under double-checked locking; volatile so the finished manager is
   * visible across threads.
   */
  public volatile ActivityComponentManager hiltComponentManager;

  public final Object componentManagerLock = new Object();

  public CategoryActivityBase() {
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // Set first so repeated callbacks skip injection.
      injected = true;
      ((CategoryActivityInjector) generatedComponent()).injectCategoryActivity(UnsafeCasts.<CategoryActivity>unsafeCast(this));
    }
  }

  public final void _initHiltInternal() {
    // Dispatched during the activity's onCreate, so fields are ready once a subclass's
    // super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // Routes view models registered with Hilt through this factory, falling back to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
