/*
 * Abstract data-binding class for the category item layout: it exposes the label view and a
 * nullable Boolean selected variable. Its static factories inflate or bind the layout through
 * ViewDataBinding with the default binding component, and a subclass maps the views and reacts to
 * selected.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    /**
     * Written by CategoryItemBindingImpl.setSelected before it marks the binding dirty; null is
     * read as false when bindings run.
     */
    @Bindable
    public Boolean selected;

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default component on; with attachToParent true the inflated root is added to
        // parent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CategoryItemBinding) ViewDataBinding.bind(component, view, R.layout.category_item);
    }

    @Deprecated
    @NonNull
    public static CategoryItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CategoryItemBinding inflateWithoutGroup(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, the same path the one-argument
        // inflate takes.
        return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_item, null, false, component);
    }

    public static CategoryItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
