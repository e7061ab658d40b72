/*
 * Binds the detail_recommend_item layout, a ConstraintLayout root with one image, a nested
 * ConstraintLayout and nine text views. inflate inflates the view detached, optionally adds it to
 * the parent and then calls bind. bind resolves all eleven children in a fixed order and either
 * returns a fully populated object or throws an exception that names the first absent id. Nothing
 * here writes to the views.
 */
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

public final class DetailRecommendItemBinding implements ViewBinding {
    
    /**
     * Root of the layout and the value returned by getRoot; it is the view given to bind, not a
     * looked-up child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Filled from the child with id detail_img, so the field name and the id differ; the
     * horizontal item binding uses the same id for its first image.
     */
    @NonNull
    public final ImageView image;
    
    @NonNull
    public final ConstraintLayout detailVl;
    
    @NonNull
    public final TextView driDiscountPrice;
    
    @NonNull
    public final TextView driName;
    
    @NonNull
    public final TextView driNote;
    
    @NonNull
    public final TextView driPrice;
    
    @NonNull
    public final TextView driPriceFlg;
    
    @NonNull
    public final TextView driPriceNote;
    
    @NonNull
    public final TextView driPriceOrgflg;
    
    @NonNull
    public final TextView driQuan;
    
    @NonNull
    public final TextView driSaleCount;
    
    /**
     * Takes views already resolved by bind; the parameters follow the order of the fields.
     */
    public DetailRecommendItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView image, @NonNull ConstraintLayout detailVl,
            @NonNull TextView driDiscountPrice, @NonNull TextView driName, @NonNull TextView driNote,
            @NonNull TextView driPrice, @NonNull TextView driPriceFlg, @NonNull TextView driPriceNote,
            @NonNull TextView driPriceOrgflg, @NonNull TextView driQuan,
            @NonNull TextView driSaleCount) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.detailVl = detailVl;
        this.driDiscountPrice = driDiscountPrice;
        this.driName = driName;
        this.driNote = driNote;
        this.driPrice = driPrice;
        this.driPriceFlg = driPriceFlg;
        this.driPriceNote = driPriceNote;
        this.driPriceOrgflg = driPriceOrgflg;
        this.driQuan = driQuan;
        this.driSaleCount = driSaleCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the new view itself, which bind needs as its
        // root; a parent, if given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.detail_recommend_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true the parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailRecommendItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path after the block can name it.
        int id;
        // Every null result breaks to the throw below; reaching the return means all eleven views
        // were found.
        missingId: {
            id = R.id.detail_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.detail_vl;
            ConstraintLayout detailVl = ViewBindings.findChildViewById(rootView, id);
            if (detailVl == null) {
                break missingId;
            }

            id = R.id.dri_discount_price;
            TextView driDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (driDiscountPrice == null) {
                break missingId;
            }

            id = R.id.dri_name;
            TextView driName = ViewBindings.findChildViewById(rootView, id);
            if (driName == null) {
                break missingId;
            }

            id = R.id.dri_note;
            TextView driNote = ViewBindings.findChildViewById(rootView, id);
            if (driNote == null) {
                break missingId;
            }

            id = R.id.dri_price;
            TextView driPrice = ViewBindings.findChildViewById(rootView, id);
            if (driPrice == null) {
                break missingId;
            }

            id = R.id.dri_price_flg;
            TextView driPriceFlg = ViewBindings.findChildViewById(rootView, id);
            if (driPriceFlg == null) {
                break missingId;
            }

            id = R.id.dri_price_note;
            TextView driPriceNote = ViewBindings.findChildViewById(rootView, id);
            if (driPriceNote == null) {
                break missingId;
            }

            id = R.id.dri_price_orgflg;
            TextView driPriceOrgflg = ViewBindings.findChildViewById(rootView, id);
            if (driPriceOrgflg == null) {
                break missingId;
            }

            id = R.id.dri_quan;
            TextView driQuan = ViewBindings.findChildViewById(rootView, id);
            if (driQuan == null) {
                break missingId;
            }

            id = R.id.dri_sale_count;
            TextView driSaleCount = ViewBindings.findChildViewById(rootView, id);
            if (driSaleCount == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, so a root of another type fails with
            // ClassCastException only when every child is present.
            return new DetailRecommendItemBinding((ConstraintLayout) rootView, image, detailVl,
                    driDiscountPrice, driName, driNote, driPrice, driPriceFlg, driPriceNote,
                    driPriceOrgflg, driQuan, driSaleCount);
        }
        // Example: if dri_note is missing, the lookups for detail_img, detail_vl,
        // dri_discount_price and dri_name succeed, and the exception message carries the full
        // resource name of dri_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
