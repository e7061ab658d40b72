/*
 * Abstract data-binding class for footprint_date_item, exposing a date TextView and a nested
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout ID, using the default binding component when none is given.
 * The library returns the concrete binding for that layout, and it is handed back as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public abstract class FootprintDateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView recycle;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the concrete subclass
   * passes 0.
   */
  public FootprintDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.recycle = recycle;
  }

  @NonNull
  public static FootprintDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library here, unlike the view-binding classes that inflate
    // unattached and add the view themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footprint_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this falls back to the process-wide default set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.footprint_date_item, null, false, component);
  }

  public static FootprintDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for this already-inflated
    // view.
    return (FootprintDateItemBinding)bind(component, view, R.layout.footprint_date_item);
  }
}
