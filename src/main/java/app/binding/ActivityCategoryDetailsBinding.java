/*
 * Holds typed references to every view of the activity_category_details layout, including one
 * included search-view binding, plus three bindable variables: an Activity and two Boolean flags.
 * The short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those ask ViewDataBinding to inflate or map the layout and cast the result to this
 * type. The constructor only stores views that a concrete subclass has already located, and the
 * abstract setters leave all variable handling to that subclass.
 */
package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCategoryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * An included layout's binding, not a single view; its own views are reached through it.
     */
    @NonNull
    public final LayoutSearchViewBinding includedTitle;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;
    @Bindable
    public Activity mActivity;
    @Bindable
    public Boolean mChecked;
    @Bindable
    public Boolean mLoading;

    /**
     * The int i passed to super is the number of observable local fields the binding tracks, and
     * obj is the binding component. Views arrive in a fixed parameter order, so swapping two
     * arguments of the same type would silently bind them to the wrong fields.
     */
    public ActivityCategoryDetailsBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, EditText editText, EditText editText2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, SmartRefreshLayout smartRefreshLayout, LayoutSearchViewBinding includedTitleBarBinding, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView textView3, TextView textView4, CheckBox checkBox, TextView textView5, TextView textView6, RecyclerView recyclerView, TextView textView7, View view2, View view3) {
        super(obj, view, i);
        this.backImage = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.searchInput = editText;
        this.nameInput = editText2;
        this.containerLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.refreshLayout = smartRefreshLayout;
        this.includedTitle = includedTitleBarBinding;
        this.contentLayout = constraintLayout4;
        this.emptyLayout = constraintLayout5;
        this.countText = textView3;
        this.priceText = textView4;
        this.selectCheckBox = checkBox;
        this.priceLabel = textView5;
        this.hintText = textView6;
        this.recyclerView = recyclerView;
        this.actionText = textView7;
        this.divider = view2;
        this.spacer = view3;
    }

    /**
     * Returns null until setActivity has stored an activity.
     */
    @Nullable
    public Activity getActivity() {
        return this.mActivity;
    }

    /**
     * A Boolean wrapper that stays null until set, so unboxing it without a null check throws.
     */
    @Nullable
    public Boolean getLoading() {
        return this.mLoading;
    }

    @NonNull
    public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil's default component; the view must already have been inflated from
     * activity_category_details.
     */
    public static ActivityCategoryDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates through DataBindingUtil, which picks the binding class
        // registered for this layout id; the cast relies on that class extending this one.
        return (ActivityCategoryDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_category_details, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityCategoryDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_category_details, null, false, obj);
    }

    @Deprecated
    public static ActivityCategoryDetailsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Maps an existing view tree instead of inflating a new one; the cast holds only for a
        // view from this layout.
        return (ActivityCategoryDetailsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_category_details);
    }

    /**
     * Implemented by the subclass, which decides how a new value reaches the views.
     */
    public abstract void setActivity(@Nullable Activity activity);

    public abstract void setChecked(@Nullable Boolean bool);

    public abstract void setLoading(@Nullable Boolean bool);
}
