/*
 * Binds the item_mine_banner_card layout, whose constraint-layout root holds one banner image and
 * three numbered banner images. The inflate overloads create the layout detached, add it to a
 * parent if asked, and pass it to bind. bind looks up banner and then banner_img1 to banner_img3
 * in order, and builds the holder only if all four are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class MineBannerCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView bannerImg1;

    @NonNull
    public final ImageView bannerImg2;

    @NonNull
    public final ImageView bannerImg3;

    public MineBannerCardBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ImageView banner,
                                @NonNull ImageView bannerImg1,
                                @NonNull ImageView bannerImg2,
                                @NonNull ImageView bannerImg3) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.bannerImg1 = bannerImg1;
        this.bannerImg2 = bannerImg2;
        this.bannerImg3 = bannerImg3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineBannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even on the attach path so that bind gets the card root; the
        // explicit addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_banner_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineBannerCardBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the failure path can name it.
        int id;
        id = R.id.banner;
        ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = R.id.banner_img1;
            ImageView bannerImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImg1 != null) {
                id = R.id.banner_img2;
                ImageView bannerImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (bannerImg2 != null) {
                    id = R.id.banner_img3;
                    ImageView bannerImg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bannerImg3 != null) {
                        // The cast to ConstraintLayout holds only when the layout root has that
                        // type.
                        return new MineBannerCardBinding((ConstraintLayout) rootView, banner,
                                bannerImg1, bannerImg2, bannerImg3);
                    }
                }
            }
        }
        // For example, if banner and banner_img1 exist but banner_img2 does not, the chain stops
        // at that check with id equal to R.id.banner_img2, and getResourceName turns it into the
        // full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
