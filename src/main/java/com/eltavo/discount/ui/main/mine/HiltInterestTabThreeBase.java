package com.eltavo.discount.ui.main.mine;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Base for InterestTabThreeFragment, layered over InterestFragment with its own suffixed context
 * wrapper and injection flag.
 */
public abstract class HiltInterestTabThreeBase extends InterestFragment {
  @Override
  @CallSuper
  @MainThread
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Checks this class's contextWrapper3 only. A wrapper left from an earlier attach to another
    // activity gives Preconditions.checkState a false condition.
    ContextWrapper contextWrapper = this.contextWrapper3;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper3();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper3();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Lazily created wrapper around the host context.
  public ContextWrapper contextWrapper3;

  // Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the context the wrapper was created from.
  public boolean contextInitialized3;

  private void ensureContextWrapper3() {
    if (contextWrapper3 == null) {
      // super.getContext() avoids recursing through this class's getContext() override.
      contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized3 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInitialized3) {
      return null;
    }
    ensureContextWrapper3();
    return contextWrapper3;
  }

  // Set on the first call so that injection runs only once.
  public boolean injected3 = false;

  /**
   * Overrides the inherited inject(), so every inject() call on this object runs this version,
   * including calls from ancestors. The component is reached through the GeneratedComponentManagerHolder cast because no
   * manager is declared here.
   */
  @Override
  public void inject() {
    if (!injected3) {
      injected3 = true;
      ((InterestTabThreeInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InterestTabThreeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public HiltInterestTabThreeBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
