/*
 * Holds the nine TextViews and one ShapeableImageView of category_details_item, plus a bindable
 * selected flag, and creates instances through ViewDataBinding. The shorter inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.category_details_item to the framework and cast the result. A subclass must
 * implement setSelected; this base only keeps the field and returns it.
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

public abstract class CategoryDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView labelText;

  @Bindable
  public Boolean selected;

  public CategoryDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView priceText, TextView originPriceText,
      TextView countText, TextView salesText, ShapeableImageView productImage, TextView tagText,
      TextView badgeText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originPriceText = originPriceText;
    this.countText = countText;
    this.salesText = salesText;
    this.productImage = productImage;
    this.tagText = tagText;
    this.badgeText = badgeText;
    this.labelText = labelText;
  }

  /**
   * Abstract so that the concrete binding decides how a new value reaches the views; isSelected
   * only reads the field.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean isSelected() {
    // Returns null until a value has been set, so a caller that unboxes the result must check for
    // null first.
    return selected;
  }

  @NonNull
  public static CategoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding for this layout id; the cast assumes that binding
    // extends this class.
    return (CategoryDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_details_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_details_item, null, false, component);
  }

  public static CategoryDetailsItemBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryDetailsItemBinding) ViewDataBinding.bind(component, view, R.layout.category_details_item);
  }
}
