/*
 * Declares the data-binding holder for the search-history fragment layout: references to ten views
 * and one bindable Boolean that decides whether history is shown. FragmentSearchHistoryBindingImpl
 * implements the abstract setShowHistory. It records the value and schedules a rebind that sets
 * the visibility of historyContainer and titleText. The static inflate and bind overloads all
 * reach the ViewDataBinding base with R.layout.fragment_search_history, the short forms using
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; the Impl treats null the same as false when it rebinds.
   */
  @Bindable
  public Boolean mShowHistory;

  @NonNull
  public final LinearLayout clDeleteHistoryOptions;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final ImageView ibClearHistory;

  @NonNull
  public final ImageView ibUnflod;

  /**
   * measureRecycler and historyRecycler are separate views, bound from measure_rc_history and
   * rc_history respectively.
   */
  @NonNull
  public final RecyclerView measureRecycler;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView deleteAllText;

  @NonNull
  public final TextView doneText;

  /**
   * Each view arrives already resolved from the Impl's bindings array; this constructor only
   * stores the views after the base is set up.
   */
  public FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clDeleteHistoryOptions, FrameLayout historyContainer, TextView historyLabel,
      ImageView ibClearHistory, ImageView ibUnflod, RecyclerView measureRecycler,
      RecyclerView historyRecycler, TextView titleText, TextView deleteAllText, TextView doneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteHistoryOptions = clDeleteHistoryOptions;
    this.historyContainer = historyContainer;
    this.historyLabel = historyLabel;
    this.ibClearHistory = ibClearHistory;
    this.ibUnflod = ibUnflod;
    this.measureRecycler = measureRecycler;
    this.historyRecycler = historyRecycler;
    this.titleText = titleText;
    this.deleteAllText = deleteAllText;
    this.doneText = doneText;
  }

  /**
   * Implemented in FragmentSearchHistoryBindingImpl, which also marks the value dirty and requests
   * a rebind.
   */
  public abstract void setShowHistory(@Nullable Boolean showHistory);

  @Nullable
  public Boolean getShowHistory() {
    return mShowHistory;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base returns for an existing view of this layout.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
