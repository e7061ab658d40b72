/*
 * Holds typed references to the views of the fragment_seckill layout, whose root is a
 * CoordinatorLayout. inflate builds the layout unattached, adds it to the parent if asked, then
 * calls bind. bind looks up fifteen child views by id in a fixed order, stopping at the first
 * missing one and throwing a NullPointerException that names it. clRoot is not looked up; it is
 * the root itself. The binding does not change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSeckillBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Found under R.id.collapsing_toolbar_detail.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CardView cvMustBuy;

    @NonNull
    public final MaterialToolbar goodsDetailToolbar;

    /**
     * Found under R.id.ib_back, and ivClear under R.id.ib_clear; the layout ids differ from the
     * field names.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llMustBuy;

    @NonNull
    public final LinearLayout llMustBuyIndicator;

    @NonNull
    public final RecyclerView rcMustBuy;

    @NonNull
    public final RelativeLayout rlMustBuy;

    /**
     * The same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final CoordinatorLayout clRoot;

    @NonNull
    public final TabLayout tlMustTime;

    @NonNull
    public final TextView tvMustBuy;

    @NonNull
    public final TextView tvSearch;

    /**
     * Bound to R.id.tv_title but typed as ImageView, so the layout must hold an image view under
     * that id.
     */
    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ViewPager2 vpSeckill;

    /**
     * Takes views that are already resolved; bind is the path that guarantees none is null.
     */
    public FragmentSeckillBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                                  @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CardView cvMustBuy,
                                  @NonNull MaterialToolbar goodsDetailToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
                                  @NonNull LinearLayout llMustBuy, @NonNull LinearLayout llMustBuyIndicator,
                                  @NonNull RecyclerView rcMustBuy, @NonNull RelativeLayout rlMustBuy,
                                  @NonNull CoordinatorLayout clRoot, @NonNull TabLayout tlMustTime,
                                  @NonNull TextView tvMustBuy, @NonNull TextView tvSearch, @NonNull ImageView ivTitle,
                                  @NonNull ViewPager2 vpSeckill) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.cvMustBuy = cvMustBuy;
        this.goodsDetailToolbar = goodsDetailToolbar;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llMustBuy = llMustBuy;
        this.llMustBuyIndicator = llMustBuyIndicator;
        this.rcMustBuy = rcMustBuy;
        this.rlMustBuy = rlMustBuy;
        this.clRoot = clRoot;
        this.tlMustTime = tlMustTime;
        this.tvMustBuy = tvMustBuy;
        this.tvSearch = tvSearch;
        this.ivTitle = ivTitle;
        this.vpSeckill = vpSeckill;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached so the call returns the CoordinatorLayout itself, not the parent.
        View root = inflater.inflate(R.layout.fragment_seckill, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeckillBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the error message can name it.
        int id;
        // Lookups run top to bottom, and the first null jumps past the return to the throw. For
        // example, a layout missing both appbar and vp_seckill reports appbar.
        missingId: {
            id = R.id.appbar;
            // findChildViewById skips rootView itself and casts to the variable's type, so a view
            // of another type under this id throws ClassCastException.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_detail;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.cv_must_buy;
            CardView cvMustBuy = ViewBindings.findChildViewById(rootView, id);
            if (cvMustBuy == null) {
                break missingId;
            }

            id = R.id.goods_detail_toolbar;
            MaterialToolbar goodsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (goodsDetailToolbar == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ib_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ll_must_buy;
            LinearLayout llMustBuy = ViewBindings.findChildViewById(rootView, id);
            if (llMustBuy == null) {
                break missingId;
            }

            id = R.id.ll_must_buy_indicator;
            LinearLayout llMustBuyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llMustBuyIndicator == null) {
                break missingId;
            }

            id = R.id.rc_must_buy;
            RecyclerView rcMustBuy = ViewBindings.findChildViewById(rootView, id);
            if (rcMustBuy == null) {
                break missingId;
            }

            id = R.id.rl_must_buy;
            RelativeLayout rlMustBuy = ViewBindings.findChildViewById(rootView, id);
            if (rlMustBuy == null) {
                break missingId;
            }

            // No lookup and no null check: the root serves as clRoot, and a root that is not a
            // CoordinatorLayout throws ClassCastException here.
            CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

            id = R.id.tl_must_time;
            TabLayout tlMustTime = ViewBindings.findChildViewById(rootView, id);
            if (tlMustTime == null) {
                break missingId;
            }

            id = R.id.tv_must_buy;
            TextView tvMustBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvMustBuy == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.vp_seckill;
            ViewPager2 vpSeckill = ViewBindings.findChildViewById(rootView, id);
            if (vpSeckill == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded.
            return new FragmentSeckillBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar, cvMustBuy,
                    goodsDetailToolbar, ivBack, ivClear, llMustBuy, llMustBuyIndicator, rcMustBuy, rlMustBuy, clRoot, tlMustTime,
                    tvMustBuy, tvSearch, ivTitle, vpSeckill);
        }
        // getResourceName gives the full name, package:id/name, of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
