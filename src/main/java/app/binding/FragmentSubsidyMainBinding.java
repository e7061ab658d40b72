/*
 * Binds the fragment_subsidy_main layout with plain view binding: a FrameLayout root with a card
 * area, a LinearLayout used as a dot indicator, a RecyclerView, a SmartRefreshLayout, a title text
 * and a ViewPager2. inflate inflates detached, adds the root to parent only on request, and then
 * calls bind. bind finds six children in a fixed order and throws for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSubsidyMainBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the given view to FrameLayout.
     */
    public final FrameLayout rootView;
    public final CardView cardArea;
    public final LinearLayout dotIndicator;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView superTitle;
    public final ViewPager2 viewPager;

    public FragmentSubsidyMainBinding(FrameLayout rootView, CardView cardArea, LinearLayout dotIndicator, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView superTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardArea = cardArea;
        this.dotIndicator = dotIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.superTitle = superTitle;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }


    public static FragmentSubsidyMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static FragmentSubsidyMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root itself, not parent.
        View root = inflater.inflate(R.layout.fragment_subsidy_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentSubsidyMainBinding bind(View rootView) {
        // findChildViewById searches each child of rootView and its descendants, so views at any
        // depth below the root are found, but rootView's own id is never matched.
        int id = R.id.cardArea;
        CardView cardArea = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardArea != null) {
            id = R.id.dotIndicator;
            LinearLayout dotIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = R.id.superTitle;
                        TextView superTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (superTitle != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // Reached only when all six lookups succeed; a root that is not a
                                // FrameLayout throws ClassCastException here.
                                return new FragmentSubsidyMainBinding((FrameLayout) rootView, cardArea, dotIndicator, recyclerView, refreshLayout, superTitle, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed; for example, with the first four found and
        // superTitle absent, it names R.id.superTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
