/*
 * Injects a detail activity through Hilt. The constructor registers a listener that calls inject
 * once the activity's context becomes available. inject lazily obtains the
 * ActivityComponentManager, casts its component to DetailActivityComponent and injects the
 * DetailActivity subclass once. ViewModels use Hilt's activity factory.
 */
package com.eltavo.discount.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   public boolean injected = false;

   public Hilt_BaseDetailActivity() {
      _initHiltInternal();
   }

   public final void _initHiltInternal() {
      // Registering this in the constructor ensures that injection is triggered by the context
      // becoming available, not by any later subclass code.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BaseDetailActivity.this.inject();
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
      // Double-checked locking on a volatile field creates only one manager, even when several
      // threads race.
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
      // The flag is set before injecting, so a repeated context callback does nothing.
      if (!injected) {
        injected = true;
        DetailActivityComponent detailActivityComponent = ((DetailActivityComponent) generatedComponent());

        // The cast holds only when the concrete instance is a DetailActivity.
        detailActivityComponent.injectActivity(((DetailActivity) UnsafeCasts.unsafeCast(this)));
      }
   }
}
