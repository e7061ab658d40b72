/*
 * Wraps the about_item_switch layout as a data-binding object that exposes its root
 * ConstraintLayout, a text view, a subtitle view and a CheckBox held in switchView. Every static
 * factory ends in the library's inflateInternal or bind with this layout id. The overloads without
 * a component argument first fill in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class AboutItemSwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final CheckBox switchView;
    
    @NonNull
    public final TextView subtitleView;
    
    /**
     * Takes view references already located by a concrete subclass and passes the local field
     * count to ViewDataBinding unchanged.
     */
    public AboutItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, ConstraintLayout rootLayout, CheckBox switchView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.subtitleView = subtitleView;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; with true the inflated
     * view is also added to it.
     */
    @NonNull
    public static AboutItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutItemSwitchBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AboutItemSwitchBinding)bind(component, view, R.layout.about_item_switch);
    }

    @Deprecated
    @NonNull
    public static AboutItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AboutItemSwitchBinding)inflateInternal(inflater, R.layout.about_item_switch,
                    root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AboutItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AboutItemSwitchBinding)inflateInternal(inflater, R.layout.about_item_switch,
                    null, false, component);
    }

    /**
     * Binds a view that was already inflated from about_item_switch, using the default component.
     */
    public static AboutItemSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
