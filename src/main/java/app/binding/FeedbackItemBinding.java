/*
 * Declares the data-binding contract for the feedback item layout: three views resolved at
 * construction and three nullable Boolean variables marked bindable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the feedback_item
 * layout id. They use DataBindingUtil's default component unless a component is passed, and
 * FeedbackItemBindingImpl supplies the view fields and pending-update tracking.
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

public abstract class FeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView feedbackText;

  /**
   * A boxed Boolean, so a variable that was never set stays null rather than false.
   */
  @Bindable
  public Boolean goVisible;

  @Bindable
  public Boolean errorVisible;

  @Bindable
  public Boolean titleVisible;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it. The view arguments must already be resolved by the caller.
   */
  public FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackIcon, ConstraintLayout rootLayout, TextView feedbackText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackIcon = feedbackIcon;
    this.rootLayout = rootLayout;
    this.feedbackText = feedbackText;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached. The cast relies on the feedback_item
    // layout producing this binding type.
    return (FeedbackItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item,
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FeedbackItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_item,
        parent, attachToParent, component);
  }

  public static FeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // feedback_item.
    return (FeedbackItemBinding) ViewDataBinding.bind(component, view, R.layout.feedback_item);
  }
}
