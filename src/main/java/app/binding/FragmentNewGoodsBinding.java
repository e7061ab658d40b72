package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding whose root is the refresh layout itself. root and refreshLayout always hold the
 * same instance.
 */
public final class FragmentNewGoodsBinding implements ViewBinding {

  /**
   * The root of this binding.
   */
  @NonNull
  public final SmartRefreshLayout root;

  /**
   * Reference to {@link R.id#goods_list}.
   */
  @NonNull
  public final RecyclerView goodsList;

  /**
   * The root view, as the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentNewGoodsBinding(@NonNull final SmartRefreshLayout root,
      @NonNull final RecyclerView goodsList, @NonNull final SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.goodsList = goodsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link FragmentNewGoodsBinding} from the given {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} for creating the new instance
   */
  @NonNull
  public static FragmentNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentNewGoodsBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   * @param inflater The {@link LayoutInflater} for creating the new instance
   * @param parent The {@link ViewGroup} to attach the inflated root view to
   * @param attachToParent Whether to attach the inflated root view to the parent
   */
  @NonNull
  public static FragmentNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is returned rather than the parent. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_new_goods, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated {@link View} to the identifier field of an
   * instance of {@link FragmentNewGoodsBinding}
   * @param rootView The root view to bind the {@link FragmentNewGoodsBinding} to
   */
  @NonNull
  public static FragmentNewGoodsBinding bind(@NonNull View rootView) {
    final SmartRefreshLayout refreshLayout;
    // goods_list is the only child looked up. A missing list is reported before the root type is
    // checked.
    RecyclerView goodsList = ViewBindings.findChildViewById(rootView, R.id.goods_list);
    if (goodsList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.goods_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a SmartRefreshLayout.
    refreshLayout = ((SmartRefreshLayout) rootView);
    return new FragmentNewGoodsBinding(refreshLayout, goodsList, refreshLayout);
  }
}
