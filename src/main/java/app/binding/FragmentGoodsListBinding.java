/*
 * Binds fragment_goods_list, a FrameLayout root that holds a RecyclerView goodsList and a
 * SmartRefreshLayout smartRefresh. inflate inflates the layout detached, optionally adds the root
 * to parent, and calls bind. bind finds goods_list, then smart_refresh, and throws
 * NullPointerException with the name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentGoodsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params come from it. Attaching happens below, and
    // a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if goods_list is found but smart_refresh is not, the block ends with id set to
    // R.id.smart_refresh, and that resource's name goes into the message.
    missingId: {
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

      // Reached only when both lookups succeed; the FrameLayout cast throws ClassCastException for
      // a root of any other type.
      return new FragmentGoodsListBinding((FrameLayout) rootView, goodsList, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
