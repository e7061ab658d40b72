/*
 * Adds Hilt injection to the list fragment, built on BaseFragment with a content layout id. Both
 * onAttach overloads wrap the host context and inject once. Injection goes through the component
 * that getHiltComponentManager creates lazily and that injectFragment casts to
 * ListFragmentInjector. getContext, the layout inflater and the view model factory all return
 * Hilt-aware wrappers.
 */
package com.eltavo.discount.ui.main.home.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ListFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager hiltComponentManager;

  public final Object componentManagerLock = new Object();

  public ListFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Returns null before attachment unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Null before the first attach because contextChecked starts false. After detachment the
    // wrapper comes back only if the get-context fix is disabled.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper per call ties inflated views to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    // Fragment.onAttach(Context) also calls this overload for activity hosts. Because the wrapper
    // and injection steps each act only once, running both is harmless.
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper from an earlier attach must unwrap to this same activity, otherwise checkState
    // throws the retained-fragment message.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper contextWrapper;

  /**
   * False until the wrapper is built; then true only if the get-context fix is disabled.
   */
  public boolean contextChecked;

  public FragmentComponentManager createHiltComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((ListFragmentInjector) generatedComponent()).injectListFragment(UnsafeCasts.<ListFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getHiltComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public final FragmentComponentManager getHiltComponentManager() {
    // Double-checked locking; the volatile field skips the lock once the manager exists.
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createHiltComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }
}
