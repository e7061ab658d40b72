/*
 * Abstract data-binding class for the interest item layout: it holds typed references to nine text
 * views and one ShapeableImageView plus a nullable Boolean interested variable. Static factories
 * inflate or bind interest_item through ViewDataBinding with the default binding component, and a
 * subclass supplies the views in constructor order and implements setInterested.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class InterestItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView status;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView title;

    @Bindable
    public Boolean interested;

    /**
     * Each view argument is stored as given, so callers must pass them in exactly this order; the
     * three leading arguments go straight to ViewDataBinding.
     */
    public InterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action, TextView count, TextView label, TextView originalPrice, TextView price, TextView status, ShapeableImageView image, TextView subtitle, TextView tag, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.count = count;
        this.label = label;
        this.originalPrice = originalPrice;
        this.price = price;
        this.status = status;
        this.image = image;
        this.subtitle = subtitle;
        this.tag = tag;
        this.title = title;
    }

    /**
     * Declared abstract, so each concrete binding for this layout decides how interested is stored
     * and applied.
     */
    public abstract void setInterested(@Nullable Boolean interested);

    @NonNull
    public static InterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component; with attachToParent true the root is added to
        // parent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InterestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterestItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from interest_item.
        return (InterestItemBinding) ViewDataBinding.bind(component, view, R.layout.interest_item);
    }

    @Deprecated
    @NonNull
    public static InterestItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (InterestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.interest_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static InterestItemBinding inflateWithoutGroup(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, the same path the one-argument inflate uses.
        return (InterestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.interest_item, null, false, component);
    }

    public static InterestItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
