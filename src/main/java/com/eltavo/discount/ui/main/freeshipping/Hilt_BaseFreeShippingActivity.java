/*
 * Injects the free-shipping activity through Hilt. The constructor adds a context-available
 * listener that calls inject. inject gets the component from a lazily created
 * ActivityComponentManager, casts it to FreeShippingActivityComponent and injects the
 * FreeShippingActivity subclass once. ViewModels come from Hilt's activity factory, which wraps
 * the default factory.
 */
package com.eltavo.discount.ui.main.freeshipping;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseFreeShippingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   public boolean injected = false;

   public Hilt_BaseFreeShippingActivity() {
      _initHiltInternal();
   }

   public final void _initHiltInternal() {
      // The listener is registered in the constructor, so injection happens as soon as the
      // activity has a context.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BaseFreeShippingActivity.this.inject();
         }
      });
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: a volatile read avoids the lock after the first creation, and the
      // inner check ensures that a single manager is created.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
   }

   public void inject() {
      // The flag is set before injecting, so later calls return at once.
      if (!injected) {
        injected = true;
        FreeShippingActivityComponent freeShippingActivityComponent = ((FreeShippingActivityComponent) generatedComponent());

        // The cast succeeds only for instances that are FreeShippingActivity.
        freeShippingActivityComponent.injectActivity(((FreeShippingActivity) UnsafeCasts.unsafeCast(this)));
      }
   }
}
