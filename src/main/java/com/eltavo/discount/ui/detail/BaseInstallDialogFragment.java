/*
 * Connects an install dialog fragment to Hilt so that its dependencies are injected when it
 * attaches. On attach, initContext wraps the host context, and inject then asks the lazily created
 * FragmentComponentManager for the component and injects the InstallDialogFragment subclass once.
 * getContext and onGetLayoutInflater both hand out the wrapped context, so callers and inflated
 * views see the fragment's component context. ViewModels are created through the factory that
 * Hilt's DefaultViewModelFactories returns.
 */
package com.eltavo.discount.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInstallDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Built once by initContext and reused afterwards; onAttach(Activity) also reads it to tell
    * whether this fragment was attached before.
    */
   public ContextWrapper componentContext;

   public volatile FragmentComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   public boolean injected = false;

   /**
    * Read from the host context when the wrapper is first built; when set, getContext keeps
    * returning the wrapper even after the host context is gone.
    */
   public boolean disableGetContextFix;


   public BaseInstallDialogFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public Context getContext() {
      // A null host context means the fragment is detached, so null is returned unless the flag
      // above is set.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initContext();
      return componentContext;
   }

   public final void initContext() {
      // Only the first call builds the wrapper and reads the flag, so later attaches keep the same
      // wrapper.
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
      // The first attach passes because no wrapper exists yet; a later attach must resolve to the
      // same activity, otherwise checkState throws IllegalStateException.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      inject();
   }

   public void inject() {
      // Both onAttach overloads call this, and setting the flag before injecting turns every later
      // call into a no-op.
      if (!injected) {
        injected = true;
        InstallDialogFragmentComponent installDialogFragmentComponent = (InstallDialogFragmentComponent) generatedComponent();

        installDialogFragmentComponent.injectFragment(((InstallDialogFragment) UnsafeCasts.unsafeCast(this)));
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
      // Double-checked locking: once the volatile field is set, the lock is skipped, and the
      // second check under the lock stops two threads from each creating a manager.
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
        // Passes the default factory to Hilt so that ViewModels requested from this fragment can
        // receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
   }
}
