/*
 * Holds typed references to the views of the fragment_home layout: a constraint-layout root with
 * an app bar, a category text, a MagicIndicator, a top linear layout and a ViewPager2. The inflate
 * methods inflate the layout detached, add it to the given parent if asked, and then call bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all five are
 * found. The id of the first view that cannot be found is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView category;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public HomeFragmentBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull AppBarLayout appBar,
                               @NonNull TextView category,
                               @NonNull MagicIndicator magicIndicator,
                               @NonNull LinearLayout topLayout,
                               @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.category = category;
        this.magicIndicator = magicIndicator;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is created with no layout parameters from a
        // container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching is requested, so the parent still supplies
        // layout parameters, the add happens explicitly below, and bind always receives the
        // layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so when any lookup returns null the nested
        // checks fall through with that view's id still held here.
        int id;
        id = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.category;
            TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (category != null) {
                id = R.id.magic_indicator;
                MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
                if (magicIndicator != null) {
                    id = com.ixvirex.discount.R.id.top;
                    LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (topLayout != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; a
                            // different root type throws ClassCastException.
                            return new HomeFragmentBinding((ConstraintLayout) rootView,
                                    appBar, category, magicIndicator, topLayout, viewPager);
                        }
                    }
                }
            }
        }
        // For example, if the app bar is found but the category view is not, id still holds
        // R.id.category and its resource name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
