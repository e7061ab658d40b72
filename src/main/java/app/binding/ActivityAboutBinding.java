/*
 * Declares the data-binding holder for the about layout: direct references to a title text view,
 * an included toolbar binding, a logo image and a recycler list, plus one bindable string. getText
 * returns mText, and the abstract setText is left to a subclass. Every inflate and bind overload
 * ends in the ViewDataBinding base with R.layout.activity_about. The short forms fill in
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Holds the text variable; null until a value is set.
   */
  @Bindable
  public String mText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MineHeaderBinding toolbarInclude;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView itemList;

  /**
   * _localFieldCount goes straight to the base; the four views must already be resolved from the
   * inflated layout before this runs.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MineHeaderBinding toolbarInclude, ImageView logoImage,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.toolbarInclude = toolbarInclude;
    this.logoImage = logoImage;
    this.itemList = itemList;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot true adds the
   * inflated view to root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_about; the base result is cast to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
