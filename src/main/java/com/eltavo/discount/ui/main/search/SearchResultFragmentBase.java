/*
 * Gives a view-binding fragment built on BaseFragment2 Hilt field injection. Each attach makes
 * sure a FragmentComponentManager wrapper around the host context exists, then injectFragment()
 * fetches the fragment component from a manager built lazily under componentManagerLock and passes
 * this object, cast to SearchResultFragment, to SearchResultFragmentInjector. getContext() returns
 * the wrapper and onGetLayoutInflater() wraps the inflater's context, so lookups and inflated
 * views resolve through the fragment component. The componentContext, componentContextReady and
 * injected fields persist between attaches, and onAttach(Activity) throws if the fragment is
 * reattached to a different activity.
 */
package com.eltavo.discount.ui.main.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SearchResultFragmentBase<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and not cleared in this class, so a non-null value marks an earlier
   * attach.
   */
  public ContextWrapper componentContext;

  /**
   * Copied from the FragmentGetContextFix flag when the wrapper is made; when it is true,
   * getContext() still returns the wrapper after the host context is gone.
   */
  public boolean componentContextReady;

  /**
   * Volatile so that a manager created on one thread is seen by the unlocked check on another.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SearchResultFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is avoided once the manager is set, and the inner check
    // stops a second creation.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public Context getContext() {
    // Gives null before the first attach, when the host context is null and the flag is false;
    // once the host context is gone, the flag decides between null and the old wrapper.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  // Wraps the host context once so that Hilt can resolve the fragment component.
  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext(), so it relies on super.onAttach having run, which both attach
      // overrides ensure.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    // Reached from both onAttach overloads, and the flag restricts injection to the first call.
    if (!injected) {
      injected = true;
      SearchResultFragmentInjector injector = (SearchResultFragmentInjector) generatedComponent();
      // Throws ClassCastException unless this object is a SearchResultFragment.
      SearchResultFragment searchResultFragment = (SearchResultFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSearchResultFragment(searchResultFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so the wrapper is built around a real host context.
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive a context that resolves through the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // This passes on first attach, when no wrapper exists yet. After that, the activity must equal
    // FragmentComponentManager.findActivity(wrappedContext).
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Reattaching to the same activity keeps the existing wrapper, so componentContextReady is not
    // read again.
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays the delegate inside Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
