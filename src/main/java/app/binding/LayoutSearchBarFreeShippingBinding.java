/*
 * Binds the layout_search_bar_free_shipping layout, whose root is itself an AppBarLayout holding a
 * back ImageView and two LinearLayouts. bind uses the root as the appBarLayout field instead of
 * looking it up, then finds the other three children. inflate hands bind a detached view and
 * attaches it to the parent only on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutSearchBarFreeShippingBinding implements ViewBinding {
    
    /**
     * Always the same object as appBarLayout, because bind passes the cast root for both.
     */
    @NonNull
    public final AppBarLayout rootView;
    
    @NonNull
    public final AppBarLayout appBarLayout;
    
    @NonNull
    public final ImageView imageViewBack;
    
    @NonNull
    public final LinearLayout searchArea;
    
    @NonNull
    public final LinearLayout top;
    
    /**
     * bind supplies the root twice here, once as rootView and once as appBarLayout.
     */
    public LayoutSearchBarFreeShippingBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageViewBack,
            @NonNull LinearLayout searchArea, @NonNull LinearLayout top) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imageViewBack = imageViewBack;
        this.searchArea = searchArea;
        this.top = top;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBarFreeShippingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBarFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root, which bind requires to be an
        // AppBarLayout.
        View root = inflater.inflate(R.layout.layout_search_bar_free_shipping, parent, false);
        if (attachToParent) {
            // The parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBarFreeShippingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any child is checked, so a root that is not an AppBarLayout
            // throws ClassCastException even when children are also missing.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            // Lookups run in the order imageViewBack, searchArea, top, and the first one missing
            // decides the id in the error message.
            id = R.id.imageViewBack;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.searchArea;
            LinearLayout searchArea = ViewBindings.findChildViewById(rootView, id);
            if (searchArea == null) {
                break missingId;
            }

            id = com.ixvirex.discount.R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            return new LayoutSearchBarFreeShippingBinding((AppBarLayout) rootView, appBarLayout,
                    imageViewBack, searchArea, top);
        }
        // For example, if only searchArea is absent, imageViewBack is found, the block breaks at
        // searchArea, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
