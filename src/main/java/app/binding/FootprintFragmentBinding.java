/*
 * Holds the views of footprint_fragment (a tag TextView, an empty-state image and text, a
 * SmartRefreshLayout and a RecyclerView) plus two bindable Boolean flags, empty and showTag.
 * Instances come from the inflate and bind overloads, which go through ViewDataBinding with
 * R.layout.footprint_fragment. When no component is given, DataBindingUtil's default is used. Only
 * empty has an abstract setter here, so code holding this base type sets showTag through
 * setVariable.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FootprintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final TextView tvEmptyTag;

  /**
   * Null is allowed; the concrete binding unboxes it as false when it updates the views.
   */
  @Bindable
  public Boolean mEmpty;

  /**
   * showTag has no getter or setter in this class, only the public field.
   */
  @Bindable
  public Boolean showTag;

  public FootprintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText, ImageView imgEmpty, SmartRefreshLayout refreshLayout, RecyclerView recycleList,
      TextView tvEmptyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
    this.imgEmpty = imgEmpty;
    this.refreshLayout = refreshLayout;
    this.recycleList = recycleList;
    this.tvEmptyTag = tvEmptyTag;
  }

  /**
   * The concrete setter also marks empty dirty and requests a rebind, so the views change on the
   * next binding pass rather than immediately.
   */
  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static FootprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FootprintFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footprint_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FootprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view that takes no layout params from a parent.
    return (FootprintFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footprint_fragment, null, false, component);
  }

  public static FootprintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintFragmentBinding) ViewDataBinding.bind(component, view, R.layout.footprint_fragment);
  }
}
