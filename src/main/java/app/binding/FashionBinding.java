/*
 * Gives typed access to the views of activity_fashion: an app bar, back and title images,
 * description and title texts, two RecyclerViews for goods and recommendations, a
 * SmartRefreshLayout and a top ConstraintLayout. inflate creates the tree without attaching it,
 * adds it to the parent only when asked, and delegates to bind. bind resolves eleven child IDs one
 * after another and stops at the first one that is absent, reporting it through a
 * NullPointerException. Only when all eleven are found is the binding built, with the root cast to
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FashionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  /**
   * This field is an ImageView, so the bar title is shown as an image rather than as text.
   */
  @NonNull
  public final ImageView barTitle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  public FashionBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull ImageView barTitle, @NonNull TextView desc,
      @NonNull RecyclerView goodsList, @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull RecyclerView recommendList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView title, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.barTitle = barTitle;
    this.desc = desc;
    this.goodsList = goodsList;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.recommendList = recommendList;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, the parent is used only for layout parameters, and attaching is
    // done separately so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id names the failing view. For
    // example, if back is missing, appbar was already found and id equals R.id.back.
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

      // findChildViewById returns a generic type, so a view of another class carrying this ID
      // would fail at this assignment with a ClassCastException rather than reach the missing-view
      // error.
      id = R.id.bar_title;
      ImageView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so these resolve to the
      // same IDs as the short form.
      id = com.ixvirex.discount.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.ixvirex.discount.R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // top is found among the root's descendants, so it is a separate view from rootView even
      // though both are ConstraintLayouts.
      return new FashionBinding((ConstraintLayout) rootView, appbar, back, barTitle, desc,
          goodsList, imageView3, imageView6, recommendList, smartRefresh, title, top);
    }
    // The name has the form "package:id/entry", e.g. "Missing required view with ID:
    // com.ixvirex.discount:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
