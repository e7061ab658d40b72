/*
 * Base activity that builds an ActivityComponentManager lazily and uses its generated component to
 * inject a FootPrintActivity once. The constructor registers a context-available listener, so
 * injection runs as soon as the activity has a context and no subclass has to call inject itself.
 * ViewModels are created through Hilt's activity factory, which wraps the default one.
 */
package com.eltavo.discount.ui.main.mine;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltFootPrintActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null test inside the lock stops two threads that both saw
   * null from each building a manager, and the volatile field lets the unlocked first test see a
   * fully built one.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Set on the first call so that injection runs only once.
  public boolean injected = false;

  /**
   * The flag is set before the call, so a re-entrant inject() does nothing. The casts throw
   * ClassCastException if the component is not a FootPrintActivityInjector or this is not a
   * FootPrintActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FootPrintActivityInjector) generatedComponent()).inject((FootPrintActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(android.content.Context context) {
            inject();
          }
        });
  }

  public HiltFootPrintActivityBase() {
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
