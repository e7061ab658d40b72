/*
 * Holds typed references to the views of item_fashion_ad_layout, whose root is a
 * NativeSelfRenderAdContainer from the ad library wrapping two ConstraintLayouts, two ImageViews
 * and two TextViews. Callers get an instance either from an existing view through bind or from a
 * fresh inflation through inflate. Both paths end in bind, which checks every required child
 * before the object is built.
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

import com.adroi.polyunion.view.NativeSelfRenderAdContainer;
import com.ixvirex.discount.R;

public final class FashionAdLayoutBinding implements ViewBinding {

    @NonNull
    public final NativeSelfRenderAdContainer root;
    @NonNull
    public final ConstraintLayout clAd;
    @NonNull
    public final ConstraintLayout clAdExpress;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView adLabel;
    @NonNull
    public final TextView descriptionView;

    public FashionAdLayoutBinding(@NonNull NativeSelfRenderAdContainer root,
                                  @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clAdExpress,
                                  @NonNull ImageView imageView, @NonNull ImageView closeButton,
                                  @NonNull TextView adLabel, @NonNull TextView descriptionView) {
        this.root = root;
        this.clAd = clAd;
        this.clAdExpress = clAdExpress;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.adLabel = adLabel;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static FashionAdLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // The lookups run in a fixed order, and each success moves i to the next id, so when a
        // lookup returns null, i still names the missing view and the single throw below reports
        // it. Example: if cl_ad and cl_ad_express are found but img is not, i equals R.id.img when
        // the nested ifs fall through.
        int i = R.id.cl_ad;
        ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, R.id.cl_ad);
        if (clAd != null) {
            i = R.id.cl_ad_express;
            ConstraintLayout clAdExpress = ViewBindings.findChildViewById(rootView, R.id.cl_ad_express);
            if (clAdExpress != null) {
                i = R.id.img;
                ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.img);
                if (imageView != null) {
                    i = R.id.iv_close;
                    ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (closeButton != null) {
                        i = R.id.tv_ad;
                        TextView adLabel = ViewBindings.findChildViewById(rootView, R.id.tv_ad);
                        if (adLabel != null) {
                            i = R.id.tv_desc;
                            TextView descriptionView = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                            if (descriptionView != null) {
                                // Reached only when all six children were found; the cast requires
                                // the inflated root to be a NativeSelfRenderAdContainer.
                                return new FashionAdLayoutBinding((NativeSelfRenderAdContainer) rootView,
                                        clAd, clAdExpress, imageView, closeButton,
                                        adLabel, descriptionView);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; getResourceName turns the numeric id into its
        // package:type/name form for the exception message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FashionAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FashionAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root view itself. When attachToParent
        // is true, the view is then added to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.item_fashion_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public NativeSelfRenderAdContainer getRoot() {
        return root;
    }
}
