/*
 * Binds activity_image_zoom, a ConstraintLayout root holding a Banner from the youth banner
 * library and a back ImageView with id detail_back. bind looks up banner and then detail_back;
 * inflate passes through bind after an optional attach.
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
import com.youth.banner.Banner;

public final class ImageZoomActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView backImage;

    public ImageZoomActivityBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
                                    @NonNull ImageView backImage) {
        this.root = root;
        this.banner = banner;
        this.backImage = backImage;
    }

    @NonNull
    public static ImageZoomActivityBinding bind(@NonNull View rootView) {
        String missingId;
        // i is moved to each id before its lookup, so a missing banner is reported as banner and a
        // missing back image as detail_back.
        int i = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner != null) {
            i = R.id.detail_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.detail_back);
            if (backImage != null) {
                // Requires the root to be a ConstraintLayout, or the cast throws.
                return new ImageZoomActivityBinding((ConstraintLayout) rootView, banner, backImage);
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageZoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageZoomActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root that bind expects; when
        // attachToParent is true it is added to parent afterwards.
        View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
