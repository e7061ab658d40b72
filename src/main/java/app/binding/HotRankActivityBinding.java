/*
 * Binds activity_hot_rank: a ConstraintLayout root containing an AppBarLayout, a back ImageView, a
 * Material TabLayout, a LinearLayout with id top and a ViewPager2. bind resolves the five children
 * in order and builds the object only if every one exists. inflate is a thin wrapper that inflates
 * detached, optionally attaches, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HotRankActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public HotRankActivityBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
                                  @NonNull ImageView imageViewBack, @NonNull TabLayout tabLayout,
                                  @NonNull LinearLayout topLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.appBar = appBar;
        this.imageViewBack = imageViewBack;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HotRankActivityBinding bind(@NonNull View rootView) {
        String missingId;
        // i tracks the id being searched for. Because it is reassigned right before each lookup,
        // the message thrown below names the first child that could not be found, for instance
        // tabLayout when the app bar and back image exist but the tab strip does not.
        int i = R.id.appbar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appBar != null) {
            i = R.id.imageViewBack;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, R.id.imageViewBack);
            if (imageViewBack != null) {
                i = R.id.tabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                if (tabLayout != null) {
                    // The qualified R here is the same class imported above, so id top resolves
                    // like the other ids.
                    i = com.ixvirex.discount.R.id.top;
                    LinearLayout topLayout = ViewBindings.findChildViewById(rootView, com.ixvirex.discount.R.id.top);
                    if (topLayout != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
                        if (viewPager != null) {
                            // The root is cast to ConstraintLayout; a layout with another root
                            // type fails here with ClassCastException.
                            return new HotRankActivityBinding((ConstraintLayout) rootView, appBar,
                                    imageViewBack, tabLayout, topLayout, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HotRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the XML root are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotRankActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false still lets the inflater build layout
        // params from parent. The view is then added by hand so that bind receives the root view,
        // not parent.
        View root = inflater.inflate(R.layout.activity_hot_rank, parent, false);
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
