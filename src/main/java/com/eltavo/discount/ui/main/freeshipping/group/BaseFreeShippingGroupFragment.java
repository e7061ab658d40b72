/*
 * Connects a generic list fragment, typed by item M and view holder VH, to Hilt so that it is
 * injected on attach. Attaching wraps the host context in initContext, and inject then obtains the
 * component from a lazily created FragmentComponentManager and injects the
 * FreeShippingGroupFragment subclass once. getContext and the layout inflater return the wrapped
 * context, so callers and inflated views resolve through the component. ViewModels are built with
 * Hilt's fragment factory.
 */
package com.eltavo.discount.ui.main.freeshipping.group;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eltavo.discount.base.BaseListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseFreeShippingGroupFragment<M, VH extends BaseViewHolder> extends BaseListFragment<M,VH> implements GeneratedComponentManagerHolder {
   /**
    * Set only by initContext; a non-null value also records that the fragment has attached before.
    */
   public ContextWrapper componentContext;

   public volatile FragmentComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   public boolean injected = false;
   /**
    * Read from the host context when the wrapper is built; when set, getContext still returns the
    * cached wrapper after detaching.
    */
   public boolean disableGetContextFix;


   @Override
   public Context getContext() {
      // A missing host context means the fragment is detached, so callers get null unless the flag
      // is set.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initContext();
      return componentContext;
   }

   public final void initContext() {
      // Creates the wrapper and reads the flag only on the first call, keeping both stable across
      // reattaches.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Wrap the inflater so inflated views get this fragment's component context.
      final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
   }

   @CallSuper
   @MainThread
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A retained fragment must not be attached to a different activity.
      final ContextWrapper contextWrapper = componentContext;
      // The check passes on the first attach; afterwards the stored wrapper's activity must be the
      // new one, otherwise IllegalStateException is thrown.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      inject();
   }

   public void inject() {
      // Both attach overloads reach this method, and the flag ensures that only the first one
      // injects.
      if (!injected) {
        injected = true;
        FreeShippingGroupFragmentComponent freeShippingGroupFragmentComponent = ((FreeShippingGroupFragmentComponent) generatedComponent());

        freeShippingGroupFragmentComponent.injectFragment(((FreeShippingGroupFragment) UnsafeCasts.unsafeCast(this)));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking on the volatile field ensures that racing threads share a single
      // manager.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory through Hilt, so that ViewModels obtained in this fragment get
    // injected dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
   }
}
