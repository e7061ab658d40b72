/*
 * Base fragment that injects an InterestFragment through a lazily built FragmentComponentManager.
 * Each onAttach overload calls super, then wraps the host context once and runs injection once.
 * The cached wrapper is what getContext returns, while onGetLayoutInflater wraps a new context
 * each time. ensureContextWrapper reads super.getContext(), so it only gives a usable wrapper
 * after super.onAttach. The default ViewModel factory is replaced by Hilt's fragment factory,
 * which wraps it.
 */
package com.eltavo.discount.ui.main.mine;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltInterestFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  @CallSuper
  @MainThread
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // The wrapper is created only once, so attaching again to a different activity would keep the
    // old one. In that case the condition given to Preconditions.checkState is false.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both steps do nothing after their first run, so a repeated attach, including both overloads
    // firing, neither rebuilds the wrapper nor injects again.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each inflater gets its own new wrapper tied to this fragment, unlike the single cached
    // contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Lazily created wrapper around the host context.
  public ContextWrapper contextWrapper;

  // Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the context the wrapper was created from.
  public boolean contextInitialized;

  /**
   * The flag is captured only once, together with the wrapper, and is not refreshed on later
   * attaches.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null; this returns null unless the flag captured at
    // wrapper creation was true, in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The null check inside the lock keeps two racing callers from building separate managers.
   */
  public final FragmentComponentManager componentManager() {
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
   * Any InterestFragment subclass that overrides inject() replaces this body; otherwise the
   * component must implement InterestFragmentInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((InterestFragmentInjector) generatedComponent()).inject((InterestFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public HiltInterestFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
