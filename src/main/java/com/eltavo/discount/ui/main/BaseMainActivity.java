/*
 * Injects the main activity through Hilt. The constructor registers a context-available listener
 * that calls inject. inject lazily creates an ActivityComponentManager, casts its component to
 * MainActivityComponent and injects the MainActivity subclass once. ViewModels are obtained
 * through Hilt's activity factory, which wraps the default one.
 */
package com.eltavo.discount.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseMainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Starts null; componentManager() fills it on first use and returns the same instance
    * afterwards.
    */
   public volatile ActivityComponentManager componentManagerHolder;

   public final Object componentManagerLock = new Object();

   public boolean injected = false;

   public BaseMainActivity() {
      _initHiltInternal();
   }

   public final void _initHiltInternal() {
      // The listener fires when the activity's context becomes available, so injection is tied to
      // that moment rather than to subclass code.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseMainActivity.this.inject();
         }
      });
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final ActivityComponentManager componentManager() {
      // The second null check inside the lock keeps racing threads from creating two managers.
      if (componentManagerHolder == null) {
        synchronized (componentManagerLock) {
          if (componentManagerHolder == null) {
            componentManagerHolder = createComponentManager();
          }
        }
      }
      return componentManagerHolder;
   }

   public void inject() {
      // Setting the flag first makes repeated calls no-ops and prevents a second injection.
      if (!injected) {
        injected = true;
        MainActivityComponent mainActivityComponent = ((MainActivityComponent) generatedComponent());

        mainActivityComponent.injectActivity(((MainActivity) UnsafeCasts.unsafeCast(this)));
      }
   }
}
