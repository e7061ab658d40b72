/*
 * Binds the item_pre_sale_layout layout, giving typed access to a goods name, an image, a price
 * with its label, a start button and a nested tag list. inflate creates the view tree and passes
 * its root to bind. bind resolves the six required ids in order and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id. The root
 * must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class ItemPreSaleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  /**
   * A RecyclerView inside this layout. It needs its own adapter and layout manager, which this
   * binding does not set.
   */
  @NonNull
  public final RecyclerView tagList;

  /**
   * Receives the views bind found, in the same order as its lookups. No lookup or validation
   * happens here.
   */
  public ItemPreSaleLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView goodsName,
      @NonNull ImageView img, @NonNull TextView price, @NonNull TextView priceLabel,
      @NonNull Button start, @NonNull RecyclerView tagList) {
    this.root = root;
    this.goodsName = goodsName;
    this.img = img;
    this.price = price;
    this.priceLabel = priceLabel;
    this.start = start;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPreSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout width and height attributes get no container
    // parameters. A list adapter usually wants the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToParent false gives root parent-derived layout
    // parameters without adding it. This is the case when a RecyclerView adapter creates item
    // views, since the RecyclerView attaches them itself. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_pre_sale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The same R class written out in full. The lookup works like the others and requires the
      // view to be a Button.
      id = com.ixvirex.discount.R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all six
      // child lookups have returned views.
      return new ItemPreSaleLayoutBinding((ConstraintLayout) rootView, goodsName, img, price,
          priceLabel, start, tagList);
    }
    // id is the last value assigned, which is the lookup that failed. For example, if price_label
    // is absent, the message names price_label and start and tag_list are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
