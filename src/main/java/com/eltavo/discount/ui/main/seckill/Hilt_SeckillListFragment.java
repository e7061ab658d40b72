/*
 * Connects SeckillListFragment to Hilt. On attach it builds a single ContextWrapper tied to the
 * fragment, then injects fields once through a FragmentComponentManager created lazily under a
 * lock. getContext and onGetLayoutInflater return wrapped contexts, so views and lookups resolve
 * through this fragment's component. Attaching again to a different activity fails a state check.
 */
package com.eltavo.discount.ui.main.seckill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.eltavo.discount.ui.main.search.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SeckillListFragment<T extends ViewBinding> extends BaseFragment2<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and then reused on every later call.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Taken from FragmentGetContextFix. When true, getContext returns the cached wrapper even once
     * the host context is null.
     */
    public boolean hasHiltContext;

    public Hilt_SeckillListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Trace: with no host and the flag false, the result is null. With the flag true after
        // detach, the method falls through and returns the existing wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Reads super.getContext() so that this call does not loop back through the overridden
            // getContext.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    // The inner null check inside the lock ensures only one manager is created
                    // when threads race.
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag in injectIfNeeded makes the second onAttach overload harmless.
        injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper pointing at another activity means the fragment was kept across hosts. The
        // check throws IllegalStateException instead of injecting with a stale context.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated here can draw dependencies from the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Marked before the injection call, so injection is never attempted twice, even after
            // a failure.
            injected = true;
            ((SeckillListFragment_GeneratedInjector) generatedComponent())
                    .inject(((SeckillListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                (this), super.getDefaultViewModelProviderFactory());
    }
}
