/*
 * Holds one Hilt ApplicationComponentManager whose supplier builds an AppComponent from an
 * ApplicationContextModule wrapping this application. onCreate casts that component to AppInjector
 * and injects this object as App before calling super. componentManager and generatedComponent
 * both read the same field.
 */
package com.eltavo.discount;

import android.app.Application;

import androidx.annotation.CallSuper;

public abstract class DiscountApplication
  extends Application
  implements dagger.hilt.internal.GeneratedComponentManagerHolder
{
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager hiltComponentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier()
      {
    @Override
        public Object get()
        {
      // Runs whenever the manager asks the supplier for a component, and each call builds a new
      // AppComponent.
      return AppComponent.builder()
          .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(DiscountApplication.this))
          .build();
    }
  });

  @Override
  @CallSuper
  public void onCreate()
  {
    // Inject the application's fields before the rest of start-up runs.
    ((AppInjector) generatedComponent()).inject((App) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager()
  {
    return hiltComponentManager;
  }

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }
}
