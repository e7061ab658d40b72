/*
 * Binds the item_new_goods_layout layout for a goods list entry. Its constraint-layout root
 * contains the name, a ShapeableImageView, the price and price label, a sales tip and a
 * RecyclerView of tags. inflate produces the root detached, adds it to a parent only when asked,
 * and always finishes in bind. bind resolves the six children in a fixed order and returns the
 * holder only when every one is found. The first absent id is turned into its resource name and
 * thrown in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NewGoodsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final ShapeableImageView img;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView salesTip;

    /**
     * A nested list view; no adapter or layout manager is set here, so the caller must supply
     * them.
     */
    @NonNull
    public final RecyclerView tagList;

    public NewGoodsItemBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull TextView goodsName,
                               @NonNull ShapeableImageView img,
                               @NonNull TextView price,
                               @NonNull TextView priceLabel,
                               @NonNull TextView salesTip,
                               @NonNull RecyclerView tagList) {
        this.rootLayout = rootLayout;
        this.goodsName = goodsName;
        this.img = img;
        this.price = price;
        this.priceLabel = priceLabel;
        this.salesTip = salesTip;
        this.tagList = tagList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the item root starts with no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root, which bind must cast; attaching
        // is handled below and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.item_new_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewGoodsItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a null result it still names the missing
        // child for the error below.
        int id;
        id = R.id.goods_name;
        TextView goodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (goodsName != null) {
            id = R.id.img;
            // Looked up as a ShapeableImageView; a view of another type under this id throws
            // ClassCastException here rather than returning null.
            ShapeableImageView img = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (img != null) {
                id = R.id.price;
                TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (price != null) {
                    id = R.id.price_label;
                    TextView priceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceLabel != null) {
                        id = R.id.salesTip;
                        TextView salesTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (salesTip != null) {
                            id = R.id.tag_list;
                            RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (tagList != null) {
                                // The root is cast to ConstraintLayout, so the layout root must be
                                // of that type.
                                return new NewGoodsItemBinding((ConstraintLayout) rootView,
                                        goodsName, img, price, priceLabel, salesTip, tagList);
                            }
                        }
                    }
                }
            }
        }
        // For example, if goods_name, img and price resolve but price_label is absent, the nested
        // checks stop at the fourth level with id equal to R.id.price_label, whose resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
