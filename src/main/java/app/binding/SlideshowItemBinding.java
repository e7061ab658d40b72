/*
 * Binds slideshow_item, a ConstraintLayout root with a single ImageView whose id is detail_s_img.
 * bind validates that child, and inflate delegates to bind after an optional attach.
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

public final class SlideshowItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView detailImage;

    public SlideshowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailImage) {
        this.root = rootView;
        this.detailImage = detailImage;
    }

    @NonNull
    public static SlideshowItemBinding bind(@NonNull View rootView) {
        int i = R.id.detail_s_img;
        ImageView detailImage = ViewBindings.findChildViewById(rootView, R.id.detail_s_img);
        // A missing image view is reported by resource name through a NullPointerException instead
        // of returning a partial binding.
        if (detailImage == null) {
            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or the cast fails.
        return new SlideshowItemBinding((ConstraintLayout) rootView, detailImage);
    }

    @NonNull
    public static SlideshowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlideshowItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the item root; addView runs only when asked
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.slideshow_item, parent, false);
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
