/*
 * Base for RecommendListFragment that adds Hilt injection on top of the app's BaseFragment rather
 * than a plain Fragment. On attach, injectContext wraps the host context, then inject gets the
 * component from a FragmentComponentManager built on first use and passes the fragment to
 * RecommendListFragmentInjector. getContext and onGetLayoutInflater give out the wrapped context
 * for lookups and inflated views. ViewModels use Hilt's fragment factory. The cast in inject means
 * subclasses must be RecommendListFragment.
 */
package com.eltavo.discount.ui.main.home.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.eltavo.discount.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RecommendListFragmentHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set from the context-fix flag when the wrapper is made; when true, getContext keeps
     * returning the wrapper once the host context is null.
     */
    public boolean contextInjected = false;
    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public RecommendListFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking: the volatile field skips the lock once the manager is set, and the
     * inner null check prevents two managers being built.
     */
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only before any host context exists and while contextInjected is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() != null || contextInjected) {
            injectContext();
            return hiltContext;
        }
        return null;
    }

    public final void injectContext() {
        // The first wrapper is kept for the fragment's life, so a later attach relies on the
        // activity check in onAttach(Activity).
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(/* fragment= */ this);
    }

    public void inject() {
        // The flag is raised before injecting, so attach callbacks from both overloads inject the
        // members only once.
        if (!injected) {
            injected = true;
            ((RecommendListFragmentInjector)
                    generatedComponent())
                    .injectFragment((RecommendListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrap first, then inject; repeated calls to either do nothing.
        injectContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is wrapped, so views inflated here get a context tied to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment= */ this));
    }

  // Fails when the fragment is attached again to a different activity.
    @MainThread
    @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach hiltContext is null, so the condition holds.
    Preconditions.checkState(
        hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    injectContext();
    inject();
  }



    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the BaseFragment-level factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
