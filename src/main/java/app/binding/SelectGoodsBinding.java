/*
 * Holds typed references to the root ConstraintLayout and nine descendants of the
 * activity_select_goods layout. These include an AppBarLayout, a RecyclerView, a
 * SmartRefreshLayout from that refresh library, a ViewPager2 and two plain View markers. Both
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, then
 * call bind. bind checks each id in turn and either returns a fully populated instance or throws
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SelectGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * onePoint and twoPoint are plain View references, so their checks only require some view with
   * those ids, whatever its class.
   */
  @NonNull
  public final View onePoint;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final View twoPoint;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored one-to-one in the same-named fields, in the same order bind passes them.
   */
  public SelectGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView back, @NonNull RecyclerView goodsList, @NonNull View onePoint,
      @NonNull LinearLayout search, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout top, @NonNull View twoPoint, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.goodsList = goodsList;
    this.onePoint = onePoint;
    this.search = search;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.twoPoint = twoPoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so bind always receives the layout root. The parent, when
    // given, only supplies layout params until addView below runs.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the one being tried. If only view_pager is
    // absent, the first eight succeed and the message names view_pager.
    missingId: {
      // The resource id is appbar in lowercase, while the field and local variable are appBar.
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.one_point;
      View onePoint = ViewBindings.findChildViewById(rootView, id);
      if (onePoint == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Written fully qualified, but it is the same R class the file imports, so this lookup
      // behaves like the others.
      id = com.ixvirex.discount.R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.two_point;
      View twoPoint = ViewBindings.findChildViewById(rootView, id);
      if (twoPoint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The ViewPager2 type comes from the assignment. A view with this id of another class throws
      // ClassCastException instead of breaking to the missing-id path.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after every lookup has passed.
      return new SelectGoodsBinding((ConstraintLayout) rootView, appBar, back, goodsList, onePoint,
          search, smartRefresh, top, twoPoint, viewPager);
    }
    // Reached only through a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
