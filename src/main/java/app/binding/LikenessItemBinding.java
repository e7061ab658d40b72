/*
 * Abstract data-binding holder for the likeness_item layout that keeps seven child views and two
 * bindable Boolean variables, leaving setSelected for a subclass to implement. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one
 * layout. When no component is passed, DataBindingUtil's default component is used.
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

public abstract class LikenessItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Unlike selected, no setter is declared here for this variable; being a Boolean, it can be null
   * as well as true or false.
   */
  @Bindable
  public Boolean checkable;

  @Bindable
  public Boolean selected;

  /**
   * The parameter order (root, label, count, status, icon, subtitle, title) differs from the field
   * declaration order. Callers must follow this signature, not the field list. Each view argument
   * is stored as given.
   */
  public LikenessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView label, TextView count, TextView status, ImageView icon,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.count = count;
    this.root = root;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean isSelected() {
    // Returns the field unchanged, so it is null until a value is assigned; a caller that unboxes
    // it must handle null.
    return selected;
  }

  @NonNull
  public static LikenessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikenessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikenessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LikenessItemBinding>inflateInternal(inflater, R.layout.likeness_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LikenessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached and
    // has no parent layout params.
    return ViewDataBinding.<LikenessItemBinding>inflateInternal(inflater, R.layout.likeness_item, null, false, component);
  }

  public static LikenessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikenessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for likeness_item on this view is a
    // LikenessItemBinding.
    return (LikenessItemBinding)ViewDataBinding.bind(component, view, R.layout.likeness_item);
  }
}
