/*
 * Abstract data-binding base for the footprint_item layout. It exposes the layout's views as final
 * fields, holds the bindable flags mShowTag, checked, mShowName and mShowThumb, and offers static
 * factories that defer to ViewDataBinding to inflate or bind the layout. A concrete subclass
 * supplies the abstract setters and the binding pass that turns these flags into view state. The
 * getters just read back the last value stored in each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class FootprintItemBinding extends ViewDataBinding {

    /**
     * Bindable flags start null; in ProductItemBinding a null flag is unboxed as false during the
     * binding pass.
     */
    @Bindable
    public Boolean mShowTag;
    /**
     * No setter for checked is declared here; ProductItemBinding adds setChecked for it.
     */
    @Bindable
    public Boolean checked;
    @NonNull
    public final TextView tagsView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView salesView;
    @Bindable
    public Boolean mShowName;
    @Bindable
    public Boolean mShowThumb;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final TextView prefixView;
    @NonNull
    public final TextView timeView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments arrive already
     * resolved by the subclass, which takes them out of its mapped bindings array.
     */
    public FootprintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView tagsView, ConstraintLayout container, TextView nameView,
                                TextView priceView, TextView salesView, CheckBox checkBox,
                                ImageView thumbView, TextView prefixView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsView = tagsView;
        this.container = container;
        this.nameView = nameView;
        this.priceView = priceView;
        this.salesView = salesView;
        this.checkBox = checkBox;
        this.thumbView = thumbView;
        this.prefixView = prefixView;
        this.timeView = timeView;
    }

    @NonNull
    public static FootprintItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use DataBindingUtil's default component, so binding adapters
        // registered on that component apply.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootprintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FootprintItemBinding bindWithComponent(@NonNull final View root,
                                                         @Nullable final Object component) {
        // ViewDataBinding.bind builds whatever binding the library maps to footprint_item for this
        // view. The cast throws ClassCastException if that binding is not a FootprintItemBinding.
        return (FootprintItemBinding) ViewDataBinding.bind(component, root, R.layout.footprint_item);
    }

    @NonNull
    @Deprecated
    public static FootprintItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        // The one-argument inflate reaches the path below with a null root and false, so its
        // result is never attached to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.footprint_item,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FootprintItemBinding inflateDefault(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.footprint_item,
                null, false, component);
    }

    public static FootprintItemBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations must store the value in the matching m-prefixed field, because the getters
     * below read those fields directly.
     */
    public abstract void setShowThumb(@Nullable Boolean showThumb);

    public abstract void setShowTag(@Nullable Boolean showTag);

    public abstract void setShowName(@Nullable Boolean showName);

    @Nullable
    public Boolean getShowThumb() {
        return mShowThumb;
    }

    @Nullable
    public Boolean getShowTag() {
        return mShowTag;
    }

    @Nullable
    public Boolean getShowName() {
        return mShowName;
    }
}
