// Stand-in for LoadSir's LoadService (not served): swaps a target view for the registered state views and back.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final Context context;
    private final FrameLayout layout;
    private final View target;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Callback current;

    LoadService(View target, List<Callback> registered, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        context = target.getContext();
        for (Callback callback : registered) callbacks.put(callback.getClass(), newInstance(callback));
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        layout = new FrameLayout(context);
        layout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(layout, index, params);
        if (defaultCallback != null) showCallback(defaultCallback);
    }

    /** Each service gets its own callback objects, as a callback keeps the state of the view it shows. */
    private static Callback newInstance(Callback callback) {
        try {
            return callback.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return callback;
        }
    }

    private View viewOf(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view == null) {
            final Callback callback = callbacks.get(type);
            if (callback == null) throw new IllegalArgumentException(type.getName() + " is not registered with LoadSir");
            view = LayoutInflater.from(context).inflate(callback.onCreateView(), layout, false);
            view.setOnClickListener(v -> {
                if (!callback.onReloadEvent(context, v) && onReloadListener != null) onReloadListener.onReload(v);
            });
            view.setVisibility(View.GONE);
            layout.addView(view);
            views.put(type, view);
        }
        return view;
    }

    private void hideCurrent() {
        if (current == null) return;
        views.get(current.getClass()).setVisibility(View.GONE);
        current.onDetach();
        current = null;
    }

    public void showCallback(Class<? extends Callback> type) {
        View view = viewOf(type);
        Callback callback = callbacks.get(type);
        if (current != callback) {
            hideCurrent();
            current = callback;
            view.setVisibility(View.VISIBLE);
            callback.onAttach(context, view);
        }
        target.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSuccess() {
        hideCurrent();
        target.setVisibility(View.VISIBLE);
    }

    public LoadService<T> setCallBack(Class<? extends Callback> type, Transport transport) {
        transport.order(context, viewOf(type));
        return this;
    }
}
