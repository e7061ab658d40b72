/*
 * Binds the detail_commoditydescribe_item layout, exposing fourteen child views: a get button, a
 * discount block with its note, price, flag and time texts, a name view, original and current
 * price texts, a platform label, a currency label, a sale count and a store label. inflate creates
 * the tree and passes its root to bind. bind looks each required id up in turn and stops at the
 * first one that is absent, throwing a NullPointerException that carries that id's resource name.
 * When every lookup succeeds it builds the binding, with the root cast to ConstraintLayout. Fields
 * hold only view references; this class sets no text or state on them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.eltavo.discount.ui.detail.ExpandTextView;

public final class DetailCommodityDescribeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ConstraintLayout detailDiscount;

  @NonNull
  public final TextView discountNote;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountPriceFlg;

  @NonNull
  public final TextView discountTime;

  /**
   * Typed as ExpandTextView, so the element carrying detail_name in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final ExpandTextView name;

  @NonNull
  public final TextView detailOrgprice;

  /**
   * Filled from the id detail_plaform. The field name and the id spelling differ, so a rename on
   * either side must keep the lookup in bind matched to this field.
   */
  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView detailPriceFlg;

  @NonNull
  public final TextView priceYuan;

  @NonNull
  public final TextView detailSaleCount;

  @NonNull
  public final TextView store;

  /**
   * The fourteen child views follow root in the same order bind finds them. This constructor
   * performs no lookup or null check of its own.
   */
  public DetailCommodityDescribeItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnGet, @NonNull ConstraintLayout detailDiscount,
      @NonNull TextView discountNote, @NonNull TextView discountPrice,
      @NonNull TextView discountPriceFlg, @NonNull TextView discountTime,
      @NonNull ExpandTextView name, @NonNull TextView detailOrgprice, @NonNull TextView platform,
      @NonNull TextView price, @NonNull TextView detailPriceFlg, @NonNull TextView priceYuan,
      @NonNull TextView detailSaleCount, @NonNull TextView store) {
    this.root = root;
    this.btnGet = btnGet;
    this.detailDiscount = detailDiscount;
    this.discountNote = discountNote;
    this.discountPrice = discountPrice;
    this.discountPriceFlg = discountPriceFlg;
    this.discountTime = discountTime;
    this.name = name;
    this.detailOrgprice = detailOrgprice;
    this.platform = platform;
    this.price = price;
    this.detailPriceFlg = detailPriceFlg;
    this.priceYuan = priceYuan;
    this.detailSaleCount = detailSaleCount;
    this.store = store;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailCommodityDescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCommodityDescribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. Attaching is
    // done just below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_commoditydescribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCommodityDescribeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id names differ from several field names, for example detail_btn_get for btnGet and
      // detail_name for name. Each id must stay paired with the field it fills.
      id = R.id.detail_btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.detail_discount;
      // detailDiscount is a nested container. Its own children are still found from rootView because the
      // lookup searches the whole subtree.
      ConstraintLayout detailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (detailDiscount == null) {
        break missingId;
      }

      id = R.id.detail_discount_note;
      TextView discountNote = ViewBindings.findChildViewById(rootView, id);
      if (discountNote == null) {
        break missingId;
      }

      id = R.id.detail_discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.detail_discount_price_flg;
      TextView discountPriceFlg = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceFlg == null) {
        break missingId;
      }

      id = R.id.detail_discount_time;
      TextView discountTime = ViewBindings.findChildViewById(rootView, id);
      if (discountTime == null) {
        break missingId;
      }

      // The lookup result is typed as ExpandTextView. If the layout uses a plain TextView for this
      // id, the assignment fails with a ClassCastException instead of returning null.
      id = R.id.detail_name;
      ExpandTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.detail_orgprice;
      TextView detailOrgprice = ViewBindings.findChildViewById(rootView, id);
      if (detailOrgprice == null) {
        break missingId;
      }

      // The id spelling detail_plaform must match the layout exactly, or this lookup returns null
      // and bind throws with that name.
      id = R.id.detail_plaform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.detail_price_flg;
      TextView detailPriceFlg = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceFlg == null) {
        break missingId;
      }

      id = R.id.detail_price_yuan;
      TextView priceYuan = ViewBindings.findChildViewById(rootView, id);
      if (priceYuan == null) {
        break missingId;
      }

      id = R.id.detail_sale_count;
      TextView detailSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (detailSaleCount == null) {
        break missingId;
      }

      id = R.id.detail_store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout. All
      // fourteen children have been confirmed non-null by this point.
      return new DetailCommodityDescribeItemBinding((ConstraintLayout) rootView, btnGet, detailDiscount,
          discountNote, discountPrice, discountPriceFlg, discountTime, name, detailOrgprice, platform,
          price, detailPriceFlg, priceYuan, detailSaleCount, store);
    }
    // id is left at the failed lookup. For example, a layout missing detail_price reports
    // detail_price even though detail_price_flg and the later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
