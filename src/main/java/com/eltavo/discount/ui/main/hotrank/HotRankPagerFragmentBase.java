/*
 * Gives a fragment Hilt field injection and a Hilt context wrapper. Both onAttach overloads call
 * initContext, which wraps the host context once, and then inject, which hands this fragment to
 * the lazily built HotRankPagerFragmentComponent. The injected flag keeps the second overload from
 * injecting again. getContext and onGetLayoutInflater return wrapped contexts, and the view model
 * factory is routed through the same component.
 */
package com.eltavo.discount.ui.main.hotrank;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HotRankPagerFragmentBase<M, VH extends BaseViewHolder> extends BaseListFragment<M, VH> implements GeneratedComponentManagerHolder {
  // Lazily created component manager.
  public volatile FragmentComponentManager manager;

  /**
   * Guards the double-checked creation in componentManager; the volatile manager field lets
   * callers that skip the lock still see a complete manager.
   */
  public final Object lock = new Object();
  public boolean injected = false;

  public ContextWrapper contextWrapper;
  /**
   * True when the get-context fix is disabled; getContext then keeps returning the wrapper even
   * after the framework context becomes null.
   */
  public boolean contextReady;

  @Override
  public Context getContext() {
    // Returns null only when the framework context is null and contextReady is false, for example
    // before attach, or after detach with the fix enabled. Otherwise it returns the wrapper built
    // on the first call, which later calls reuse unchanged.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final FragmentComponentManager componentManager() {
    if (manager == null) {
      synchronized (lock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment see the Hilt wrapper rather
    // than the bare host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached to a different activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((HotRankPagerFragmentComponent) generatedComponent()).inject((HotRankPagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
