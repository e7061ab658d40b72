package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * View binding for the goods selection item. All nine child views are required, and bind throws on
 * the first one that is absent.
 */
public final class ItemSelectGoodsBinding implements ViewBinding {

  /**
   * The root of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Reference to {@link R.id#couponAmount}.
   */
  @NonNull
  public final TextView couponAmount;

  /**
   * Reference to {@link R.id#goods_name}.
   */
  @NonNull
  public final TextView goodsName;

  /**
   * Reference to {@link R.id#img}.
   */
  @NonNull
  public final ImageView img;

  /**
   * Reference to {@link R.id#originPrice}.
   */
  @NonNull
  public final TextView originPrice;

  /**
   * Reference to {@link R.id#price}.
   */
  @NonNull
  public final TextView price;

  /**
   * Reference to {@link R.id#price_label}.
   */
  @NonNull
  public final TextView priceLabel;

  /**
   * Reference to {@link R.id#salesTip}.
   */
  @NonNull
  public final TextView salesTip;

  /**
   * Reference to {@link R.id#text_origin}.
   */
  @NonNull
  public final TextView textOrigin;

  /**
   * Reference to {@link R.id#textView}.
   */
  @NonNull
  public final TextView textView;

  public ItemSelectGoodsBinding(@NonNull final ConstraintLayout root,
                                @NonNull final TextView couponAmount, @NonNull final TextView goodsName,
                                @NonNull final ImageView img, @NonNull final TextView originPrice,
                                @NonNull final TextView price, @NonNull final TextView priceLabel,
                                @NonNull final TextView salesTip, @NonNull final TextView textOrigin,
                                @NonNull final TextView textView) {
    this.root = root;
    this.couponAmount = couponAmount;
    this.goodsName = goodsName;
    this.img = img;
    this.originPrice = originPrice;
    this.price = price;
    this.priceLabel = priceLabel;
    this.salesTip = salesTip;
    this.textOrigin = textOrigin;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates and binds the specified {@code R.layout.item_select_goods_layout}.
   * @param inflater The {@link LayoutInflater} with which the view is to be inflated.
   * @return The {@link ItemSelectGoodsBinding}.
   */
  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the specified view.
   * @param inflater The {@link LayoutInflater} with which the view is to be inflated.
   * @param parent The parent {@link ViewGroup} to attach to.
   * @param attachToParent Whether to attach to the {@link ViewGroup parent}.
   * @return The {@link ItemSelectGoodsBinding}.
   */
  @NonNull
  public static ItemSelectGoodsBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so that the item root, not the parent, is returned. The parent is
    // still passed so its layout params apply to the root.
    final View view = inflater.inflate(R.layout.item_select_goods_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the view.
   * @param rootView The view to bind.
   * @return The {@link ItemSelectGoodsBinding}.
   */
  @NonNull
  public static ItemSelectGoodsBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view and reports its id.
    int id = R.id.couponAmount;
    // Lookups run in a fixed order. When several views are missing, only the first one in this
    // order is reported.
    final TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
    if (couponAmount != null) {
      id = R.id.goods_name;
      final TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName != null) {
        id = R.id.img;
        final ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img != null) {
          id = R.id.originPrice;
          final TextView originPrice = ViewBindings.findChildViewById(rootView, id);
          if (originPrice != null) {
            id = R.id.price;
            final TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price != null) {
              id = R.id.price_label;
              final TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
              if (priceLabel != null) {
                id = R.id.salesTip;
                final TextView salesTip = ViewBindings.findChildViewById(rootView, id);
                if (salesTip != null) {
                  id = R.id.text_origin;
                  final TextView textOrigin = ViewBindings.findChildViewById(rootView, id);
                  if (textOrigin != null) {
                    id = R.id.textView;
                    // The textView field is looked up under R.id.textView. Renaming that id in the
                    // layout makes bind throw here.
                    final TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                      // Throws ClassCastException if the root is not a ConstraintLayout.
                      return new ItemSelectGoodsBinding((ConstraintLayout) rootView, couponAmount, goodsName, img,
                              originPrice, price, priceLabel, salesTip, textOrigin, textView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the last id tried, which is the one that came back null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
