/*
 * Collects 24 typed view references from one inflated layout: the root ConstraintLayout plus 23
 * descendants. Among them are two TabLayouts, two EditTexts, a CheckBox, a RecyclerView, a
 * SwipeRefreshLayout and several ConstraintLayout and TextView groups. Both inflate overloads
 * build the tree from fragment_search_result and hand it to bind. bind looks up every child by id
 * in a fixed order. It either returns an instance with all fields set or throws
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout chanType;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final CheckBox coupon;

  @NonNull
  public final ConstraintLayout cslFilter;

  @NonNull
  public final ConstraintLayout ctlNetworkError;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Typed as EditText, unlike the neighbouring TextViews, so callers can read and edit its input
   * without casting.
   */
  @NonNull
  public final EditText priceHigh;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final EditText priceLow;

  @NonNull
  public final RecyclerView rcSearchResult;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TabLayout sortName;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvClickRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSetNetwork;

  /**
   * Each argument is assigned one-to-one to the field of the same name. bind passes them in its
   * lookup order, which matches this signature.
   */
  public SearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout chanType,
      @NonNull ConstraintLayout clEmpty, @NonNull CheckBox coupon,
      @NonNull ConstraintLayout cslFilter, @NonNull ConstraintLayout ctlNetworkError,
      @NonNull View divider, @NonNull ImageView ivEmpty, @NonNull ImageView ivError,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llFilter, @NonNull EditText priceHigh,
      @NonNull TextView priceLabel, @NonNull EditText priceLow,
      @NonNull RecyclerView rcSearchResult, @NonNull TextView reset, @NonNull TabLayout sortName,
      @NonNull TextView submit, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvClickRefresh, @NonNull TextView tvEmpty, @NonNull TextView tvError,
      @NonNull TextView tvFilter, @NonNull TextView tvSetNetwork) {
    this.rootView = rootView;
    this.chanType = chanType;
    this.clEmpty = clEmpty;
    this.coupon = coupon;
    this.cslFilter = cslFilter;
    this.ctlNetworkError = ctlNetworkError;
    this.divider = divider;
    this.ivEmpty = ivEmpty;
    this.ivError = ivError;
    this.llButton = llButton;
    this.llFilter = llFilter;
    this.priceHigh = priceHigh;
    this.priceLabel = priceLabel;
    this.priceLow = priceLow;
    this.rcSearchResult = rcSearchResult;
    this.reset = reset;
    this.sortName = sortName;
    this.submit = submit;
    this.swipeRefresh = swipeRefresh;
    this.tvClickRefresh = tvClickRefresh;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvFilter = tvFilter;
    this.tvSetNetwork = tvSetNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached and has no
    // parent layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. When
    // attachToParent is true, the manual addView below joins it to the parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error reports. If both cl_empty and tv_error are absent,
    // the exception names cl_empty because it is checked first. Most ids are snake_case and map to
    // camelCase fields, e.g. ctl_network_error to ctlNetworkError; chanType keeps its form.
    missingId: {
      id = R.id.chanType;
      // findChildViewById takes its result type from the assignment. A view that has this id but
      // is of another class fails with ClassCastException, not with the missing-id
      // NullPointerException.
      TabLayout chanType = ViewBindings.findChildViewById(rootView, id);
      if (chanType == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.coupon;
      CheckBox coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.csl_filter;
      ConstraintLayout cslFilter = ViewBindings.findChildViewById(rootView, id);
      if (cslFilter == null) {
        break missingId;
      }

      id = R.id.ctl_network_error;
      ConstraintLayout ctlNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ctlNetworkError == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class passes this check, since the variable is a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.price_high;
      EditText priceHigh = ViewBindings.findChildViewById(rootView, id);
      if (priceHigh == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_low;
      EditText priceLow = ViewBindings.findChildViewById(rootView, id);
      if (priceLow == null) {
        break missingId;
      }

      id = R.id.rc_search_result;
      RecyclerView rcSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchResult == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.sort_name;
      TabLayout sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_click_refresh;
      TextView tvClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_set_network;
      TextView tvSetNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNetwork == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Another root type
      // throws ClassCastException, and only after all 23 lookups have succeeded.
      return new SearchResultBinding((ConstraintLayout) rootView, chanType, clEmpty, coupon,
          cslFilter, ctlNetworkError, divider, ivEmpty, ivError, llButton, llFilter, priceHigh,
          priceLabel, priceLow, rcSearchResult, reset, sortName, submit, swipeRefresh,
          tvClickRefresh, tvEmpty, tvError, tvFilter, tvSetNetwork);
    }
    // id still holds the failing lookup's value; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
