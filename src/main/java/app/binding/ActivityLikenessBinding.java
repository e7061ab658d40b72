/*
 * Holds typed references to the views of the activity_likeness layout for AndroidX data binding:
 * an included header binding, two RecyclerViews and a TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent(). The constructor passes the component, root and local
 * field count to the superclass, then stores the view references.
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

/**
 * Abstract, so callers get an instance through the static inflate and bind methods below rather
 * than by constructing it.
 */
public abstract class ActivityLikenessBinding extends ViewDataBinding {
  /**
   * includedLayout is the binding of the included header, typed as MineHeaderBinding, so the
   * header's views are reached through it rather than through fields on this class.
   */
  @NonNull
  public final MineHeaderBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView textView;

  public ActivityLikenessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineHeaderBinding includedLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ActivityLikenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikenessBinding>inflateInternal(inflater, R.layout.activity_likeness, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLikenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityLikenessBinding>inflateInternal(inflater, R.layout.activity_likeness, null, false, component);
  }

  public static ActivityLikenessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikenessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLikenessBinding)bind(component, view, R.layout.activity_likeness);
  }
}
