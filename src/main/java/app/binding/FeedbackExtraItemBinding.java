/*
 * Abstract data-binding holder for the feedback_extra_item layout, with four view references and
 * no bindable variables. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those inflate or map the layout through ViewDataBinding
 * and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class FeedbackExtraItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;

    /**
     * Stores views located by the subclass; i is the count of observable local fields and obj the
     * binding component.
     */
    public FeedbackExtraItemBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, i);
        this.textView = textView;
        this.imageView = imageView;
        this.container = constraintLayout;
        this.label = textView2;
    }

    @NonNull
    public static FeedbackExtraItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup; only the default component
        // is filled in here.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackExtraItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already be a tree inflated from feedback_extra_item.
     */
    public static FeedbackExtraItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackExtraItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only if the binding registered for feedback_extra_item extends this
        // class.
        return (FeedbackExtraItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feedback_extra_item, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FeedbackExtraItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FeedbackExtraItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feedback_extra_item, null, false, obj);
    }

    @Deprecated
    public static FeedbackExtraItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view from this layout rather than inflating a new one.
        return (FeedbackExtraItemBinding) ViewDataBinding.bind(obj, view, R.layout.feedback_extra_item);
    }
}
