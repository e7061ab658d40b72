/*
 * Abstract data-binding class for the settings item layout: its constructor stores four view
 * references passed by a subclass and hands the remaining arguments to ViewDataBinding. Its static
 * factories inflate or bind settings_item with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

/**
 * Base binding for settings_item. It holds four views and three Boolean variables: title text, extra
 * text and go visibility.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    /**
     * Filled from its own constructor argument, separate from the root view given to
     * ViewDataBinding, which is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @Bindable
    public Boolean titleText;

    @Bindable
    public Boolean extraText;

    @Bindable
    public Boolean goVisible;

    /**
     * Arguments arrive title first, then icon, root and subtitle, an order that differs from the
     * field order, so a subclass must pass them in this sequence.
     */
    public SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView icon, ConstraintLayout root, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.root = root;
        this.subtitle = subtitle;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; with attachToParent true the root is added to parent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it was inflated from settings_item.
        return (SettingsItemBinding) ViewDataBinding.bind(component, view, R.layout.settings_item);
    }

    @Deprecated
    @NonNull
    public static SettingsItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (SettingsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SettingsItemBinding inflateWithoutGroup(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, as the one-argument inflate does.
        return (SettingsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_item, null, false, component);
    }

    public static SettingsItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
