/*
 * Abstract data-binding class for permission_item: title, description and grant-button TextViews
 * inside a ConstraintLayout, plus one bindable Boolean, granted. setGranted is abstract so the
 * concrete subclass can store the value, mark it dirty and schedule a rebind. The inflate and bind
 * overloads delegate to ViewDataBinding with the layout ID, using the default component when none
 * is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class PermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView grantButton;

  /**
   * Filled from slot 0 of the mapped bindings, which is the layout's top-level view, so it is the
   * same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @Bindable
  public Boolean mGranted;

  public PermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, TextView grantButton, ConstraintLayout root, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.grantButton = grantButton;
    this.root = root;
    this.titleText = titleText;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind; assigning mGranted directly
   * would not update the views.
   */
  public abstract void setGranted(@Nullable Boolean granted);

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the binding class the library creates; the result is returned as this
    // abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_item, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_item, null, false, component);
  }

  public static PermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionItemBinding)bind(component, view, R.layout.permission_item);
  }
}
