/*
 * Injects the free-shipping group activity through Hilt. The constructor registers a listener that
 * calls inject when the activity's context becomes available. inject casts the component from a
 * lazily created ActivityComponentManager to FreeShippingGroupActivityComponent and injects the
 * FreeShippingGroupActivity subclass once. ViewModels are created through Hilt's activity factory,
 * which wraps the default one.
 */
package com.eltavo.discount.ui.main.freeshipping.group;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseFreeShippingGroupActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   public boolean injected = false;

   public Hilt_BaseFreeShippingGroupActivity() {
      _initHiltInternal();
   }

   public final void _initHiltInternal() {
      // Because the listener is added during construction, injection runs as soon as the context
      // exists.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BaseFreeShippingGroupActivity.this.inject();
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
      // The volatile read skips the lock once a manager exists, and the second check under the
      // lock prevents duplicates.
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
      // The flag is set first, so repeated calls never inject twice.
      if (!injected) {
        injected = true;
        FreeShippingGroupActivityComponent freeShippingGroupActivityComponent = ((FreeShippingGroupActivityComponent) generatedComponent());

        // The cast holds only when this instance is a FreeShippingGroupActivity.
        freeShippingGroupActivityComponent.injectActivity(((FreeShippingGroupActivity) UnsafeCasts.unsafeCast(this)));
      }
   }
}
