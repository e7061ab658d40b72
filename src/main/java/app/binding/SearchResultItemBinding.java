/*
 * Holds the thirteen views of search_result_item for direct access without repeated lookups: the
 * root RelativeLayout, a baseline View, an ImageView and ten TextViews for name, prices, labels,
 * tags, sales and coupon amount. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent and pass it to bind. bind resolves the twelve children by id. It returns
 * the holder or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * baseline1 is typed as a plain View, so a view of any class under that id is accepted.
   */
  @NonNull
  public final View baseline1;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  /**
   * priceLabel and tvPriceLabel are separate views with the ids price_label and tv_price_label;
   * both must exist.
   */
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView salesTip;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvCoupleLabel;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * The constructor stores references without checks; bind is the path that ensures every argument
   * is non-null.
   */
  public SearchResultItemBinding(@NonNull RelativeLayout rootView, @NonNull View baseline1,
      @NonNull TextView couponAmount, @NonNull ImageView img, @NonNull TextView name,
      @NonNull TextView originPrice, @NonNull TextView price, @NonNull TextView priceLabel,
      @NonNull TextView salesTip, @NonNull TextView tag, @NonNull TextView tag2,
      @NonNull TextView tvCoupleLabel, @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.baseline1 = baseline1;
    this.couponAmount = couponAmount;
    this.img = img;
    this.name = name;
    this.originPrice = originPrice;
    this.price = price;
    this.priceLabel = priceLabel;
    this.salesTip = salesTip;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvCoupleLabel = tvCoupleLabel;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller attaches it later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item's own RelativeLayout and not the parent;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; when several ids are missing, only the first one in this order
    // is reported.
    missingId: {
      // findChildViewById searches the children of rootView, so a matching id on the root itself
      // would not be found.
      View baseline1 = ViewBindings.findChildViewById(rootView, R.id.baseline1);
      if (baseline1 == null) {
        id = R.id.baseline1;
        break missingId;
      }
      TextView couponAmount = ViewBindings.findChildViewById(rootView, R.id.couponAmount);
      if (couponAmount == null) {
        id = R.id.couponAmount;
        break missingId;
      }
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView originPrice = ViewBindings.findChildViewById(rootView, R.id.originPrice);
      if (originPrice == null) {
        id = R.id.originPrice;
        break missingId;
      }
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }
      TextView priceLabel = ViewBindings.findChildViewById(rootView, R.id.price_label);
      if (priceLabel == null) {
        id = R.id.price_label;
        break missingId;
      }
      TextView salesTip = ViewBindings.findChildViewById(rootView, R.id.salesTip);
      if (salesTip == null) {
        id = R.id.salesTip;
        break missingId;
      }
      // R.id.tag is a layout id here, unrelated to the View.setTag mechanism.
      TextView tag = ViewBindings.findChildViewById(rootView, R.id.tag);
      if (tag == null) {
        id = R.id.tag;
        break missingId;
      }
      TextView tag2 = ViewBindings.findChildViewById(rootView, R.id.tag2);
      if (tag2 == null) {
        id = R.id.tag2;
        break missingId;
      }
      TextView tvCoupleLabel = ViewBindings.findChildViewById(rootView, R.id.tv_couple_label);
      if (tvCoupleLabel == null) {
        id = R.id.tv_couple_label;
        break missingId;
      }
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, R.id.tv_price_label);
      if (tvPriceLabel == null) {
        id = R.id.tv_price_label;
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, and only
      // after every lookup has succeeded.
      return new SearchResultItemBinding((RelativeLayout) rootView, baseline1, couponAmount, img,
          name, originPrice, price, priceLabel, salesTip, tag, tag2, tvCoupleLabel, tvPriceLabel);
    }
    // The failure surfaces as a NullPointerException whose message carries the resource name, not
    // the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
