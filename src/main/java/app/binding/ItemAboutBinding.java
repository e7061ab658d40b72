/*
 * Declares the data-binding handle for the about_item layout. Its public final fields hold two
 * TextViews, an ImageView and the ConstraintLayout root. The short factory overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass R.layout.about_item to ViewDataBinding.inflateInternal or bind and cast the result.
 * ItemAboutBindingImpl builds the instances.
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

public abstract class ItemAboutBinding extends ViewDataBinding {

  @NonNull public final TextView extraText;

  @NonNull public final ImageView goImage;

  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView titleText;

  public ItemAboutBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView extraText,
      ImageView goImage,
      ConstraintLayout root,
      TextView titleText) {
    // Passes the local field count on to the base class; the subclass passes 0 because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.extraText = extraText;
    this.goImage = goImage;
    this.root = root;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemAboutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAboutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from about_item, since bind chooses the binding
    // class from that layout id.
    return (ItemAboutBinding)ViewDataBinding.bind(component, root, R.layout.about_item);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAboutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.about_item, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAboutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is created with no parent and is not attached; the caller adds getRoot() where it
    // needs it.
    return (ItemAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.about_item, null, false, component);
  }

  public static ItemAboutBinding bind(@NonNull View root) {
    // Binds an inflated view without inflating it again.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
