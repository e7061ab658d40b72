/*
 * Binds the detail_recommend_horizontal_item layout, a LinearLayout holding three parallel groups
 * of views; each group has a ConstraintLayout, an image, a name, a price and a price-flag text,
 * and the suffixes none, 2 and 3 tell the groups apart. inflate always inflates detached, attaches
 * by hand when asked, and then hands the view to bind. bind looks up all fifteen children in a
 * fixed order and stops at the first absent one. The object only holds references and never writes
 * to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class DetailRecommendHorizontalItemBinding implements ViewBinding {
    
    /**
     * Layout root returned by getRoot; bind casts the view it receives to LinearLayout, so this
     * must be the layout's top element.
     */
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final ConstraintLayout detailHItem1;
    
    @NonNull
    public final ConstraintLayout detailHItem2;
    
    @NonNull
    public final ConstraintLayout detailHItem3;
    
    @NonNull
    public final ImageView detailImg;
    
    @NonNull
    public final ImageView detailImg2;
    
    @NonNull
    public final ImageView detailImg3;
    
    @NonNull
    public final TextView dlhName;
    
    @NonNull
    public final TextView dlhName2;
    
    @NonNull
    public final TextView dlhName3;
    
    @NonNull
    public final TextView dlhPrice;
    
    @NonNull
    public final TextView dlhPrice2;
    
    @NonNull
    public final TextView dlhPrice3;
    
    @NonNull
    public final TextView dlhPriceFlg;
    
    @NonNull
    public final TextView dlhPriceFlg2;
    
    @NonNull
    public final TextView dlhPriceFlg3;
    
    /**
     * Public, but bind is the path that guarantees every argument is non-null before calling it.
     */
    public DetailRecommendHorizontalItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout detailHItem1, @NonNull ConstraintLayout detailHItem2,
            @NonNull ConstraintLayout detailHItem3, @NonNull ImageView detailImg,
            @NonNull ImageView detailImg2, @NonNull ImageView detailImg3, @NonNull TextView dlhName,
            @NonNull TextView dlhName2, @NonNull TextView dlhName3, @NonNull TextView dlhPrice,
            @NonNull TextView dlhPrice2, @NonNull TextView dlhPrice3,
            @NonNull TextView dlhPriceFlg, @NonNull TextView dlhPriceFlg2,
            @NonNull TextView dlhPriceFlg3) {
        this.rootView = rootView;
        this.detailHItem1 = detailHItem1;
        this.detailHItem2 = detailHItem2;
        this.detailHItem3 = detailHItem3;
        this.detailImg = detailImg;
        this.detailImg2 = detailImg2;
        this.detailImg3 = detailImg3;
        this.dlhName = dlhName;
        this.dlhName2 = dlhName2;
        this.dlhName3 = dlhName3;
        this.dlhPrice = dlhPrice;
        this.dlhPrice2 = dlhPrice2;
        this.dlhPrice3 = dlhPrice3;
        this.dlhPriceFlg = dlhPriceFlg;
        this.dlhPriceFlg2 = dlhPriceFlg2;
        this.dlhPriceFlg3 = dlhPriceFlg3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailRecommendHorizontalItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRecommendHorizontalItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view separately keeps the parent's layout parameters while
        // making inflate return the new view itself rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.detail_recommend_horizontal_item, parent, false);
        // If attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailRecommendHorizontalItemBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so when the block is left early it still holds the id of
        // the first view that was not found.
        int id;
        // Each failed lookup breaks out to the error path after the block; the return inside runs
        // only when all fifteen lookups succeed.
        missingId: {
            id = R.id.detail_h_item1;
            // findChildViewById searches the descendants of rootView rather than rootView itself
            // and yields null when nothing matches.
            ConstraintLayout detailHItem1 = ViewBindings.findChildViewById(rootView, id);
            if (detailHItem1 == null) {
                break missingId;
            }

            id = R.id.detail_h_item2;
            ConstraintLayout detailHItem2 = ViewBindings.findChildViewById(rootView, id);
            if (detailHItem2 == null) {
                break missingId;
            }

            id = R.id.detail_h_item3;
            ConstraintLayout detailHItem3 = ViewBindings.findChildViewById(rootView, id);
            if (detailHItem3 == null) {
                break missingId;
            }

            id = R.id.detail_img;
            ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
            if (detailImg == null) {
                break missingId;
            }

            id = R.id.detail_img2;
            ImageView detailImg2 = ViewBindings.findChildViewById(rootView, id);
            if (detailImg2 == null) {
                break missingId;
            }

            id = R.id.detail_img3;
            ImageView detailImg3 = ViewBindings.findChildViewById(rootView, id);
            if (detailImg3 == null) {
                break missingId;
            }

            id = R.id.dlh_name;
            TextView dlhName = ViewBindings.findChildViewById(rootView, id);
            if (dlhName == null) {
                break missingId;
            }

            id = R.id.dlh_name2;
            TextView dlhName2 = ViewBindings.findChildViewById(rootView, id);
            if (dlhName2 == null) {
                break missingId;
            }

            id = R.id.dlh_name3;
            TextView dlhName3 = ViewBindings.findChildViewById(rootView, id);
            if (dlhName3 == null) {
                break missingId;
            }

            id = R.id.dlh_price;
            TextView dlhPrice = ViewBindings.findChildViewById(rootView, id);
            if (dlhPrice == null) {
                break missingId;
            }

            id = R.id.dlh_price2;
            TextView dlhPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (dlhPrice2 == null) {
                break missingId;
            }

            id = R.id.dlh_price3;
            TextView dlhPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (dlhPrice3 == null) {
                break missingId;
            }

            id = R.id.dlh_price_flg;
            TextView dlhPriceFlg = ViewBindings.findChildViewById(rootView, id);
            if (dlhPriceFlg == null) {
                break missingId;
            }

            id = R.id.dlh_price_flg2;
            TextView dlhPriceFlg2 = ViewBindings.findChildViewById(rootView, id);
            if (dlhPriceFlg2 == null) {
                break missingId;
            }

            id = R.id.dlh_price_flg3;
            TextView dlhPriceFlg3 = ViewBindings.findChildViewById(rootView, id);
            if (dlhPriceFlg3 == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes, so a root of the wrong type shows
            // up as ClassCastException rather than as a missing-id error.
            return new DetailRecommendHorizontalItemBinding((LinearLayout) rootView, detailHItem1,
                    detailHItem2, detailHItem3, detailImg, detailImg2, detailImg3, dlhName, dlhName2,
                    dlhName3, dlhPrice, dlhPrice2, dlhPrice3, dlhPriceFlg, dlhPriceFlg2,
                    dlhPriceFlg3);
        }
        // getResourceName gives the full package:type/entry name; for example, if detail_img2 is
        // absent, the four lookups before it succeed and the message names detail_img2.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals that the view passed in lacks a child this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
