/*
 * Typed references for activity_favorite: an app bar, a back image, a goods RecyclerView, a
 * SmartRefreshLayout and a top ConstraintLayout under a ConstraintLayout root. inflate builds the
 * tree unattached, adds it to the parent only on request, then calls bind. bind checks the five
 * IDs in declaration order and throws a NullPointerException naming the first one that is missing.
 * The IDs it shares with the fashion screen are resolved the same way there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ConstraintLayout top;

  public FavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull RecyclerView goodsList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.goodsList = goodsList;
    this.smartRefresh = smartRefresh;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root; attaching it afterwards
    // gives the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below always reports the view that
    // was not found, for example goods_list when only appbar and back exist.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = com.ixvirex.discount.R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here
      // rather than at lookup time.
      return new FavoriteBinding((ConstraintLayout) rootView, appbar, back, goodsList, smartRefresh,
          top);
    }
    // getResourceName gives the full package-qualified entry name, which makes the missing view
    // easy to identify in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
