/*
 * Binds item_fashion_goods_layout, a ConstraintLayout root holding five TextViews, an ImageView
 * and a Button, to typed fields. inflate inflates the layout detached, optionally adds it to
 * parent, and calls bind. bind searches the seven ids in declaration order and throws
 * NullPointerException naming the first missing one; otherwise it returns a binding that holds all
 * seven views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class ItemFashionGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView textView;

  public ItemFashionGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponAmount, @NonNull TextView goodsName, @NonNull ImageView img,
      @NonNull TextView price, @NonNull TextView priceLabel, @NonNull Button start,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.goodsName = goodsName;
    this.img = img;
    this.price = price;
    this.priceLabel = priceLabel;
    this.start = start;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with attachment returns parent rather than the new
    // root. Adding the view afterwards keeps bind receiving the layout's own root in both cases; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_fashion_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the layout lacks price_label, the block ends with id set to R.id.price_label
    // after couponAmount, goods_name, img and price were found, and start and textView are not
    // searched.
    missingId: {
      id = R.id.couponAmount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // This id is written with the full package qualifier, but it refers to the same R class
      // imported above, so the lookup is the same as for the other ids.
      id = com.ixvirex.discount.R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All seven views are non-null here; the ConstraintLayout cast throws ClassCastException if
      // bind received a root of another type.
      return new ItemFashionGoodsBinding((ConstraintLayout) rootView, couponAmount, goodsName, img,
          price, priceLabel, start, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
