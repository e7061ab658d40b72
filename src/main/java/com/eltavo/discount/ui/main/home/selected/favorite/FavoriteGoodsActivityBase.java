/*
 * Gives an activity Hilt field injection: the constructor registers a context listener that calls
 * inject, and inject casts the lazily built activity component to FavoriteGoodsActivityComponent
 * and passes it this activity cast to FavoriteGoodsActivity. componentManager builds the manager
 * at most once under lock. Both generatedComponent and the view model factory go through that
 * manager.
 */
package com.eltavo.discount.ui.main.home.selected.favorite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FavoriteGoodsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  // Lazily created component manager.
  public volatile ActivityComponentManager manager;

  /**
   * Monitor for the double-checked creation in componentManager; manager is volatile so a thread
   * that skips the lock still sees a fully built manager.
   */
  public final Object lock = new Object();
  // Makes sure the activity is injected only once.
  public boolean injected = false;

  public FavoriteGoodsActivityBase() {
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (manager == null) {
      synchronized (lock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects as soon as a context is available.
  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second context callback or a re-entrant call returns without
      // injecting twice.
      injected = true;
      ((FavoriteGoodsActivityComponent) generatedComponent()).inject((FavoriteGoodsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
