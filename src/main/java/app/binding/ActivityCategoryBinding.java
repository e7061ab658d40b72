/*
 * Declares the data-binding type for the activity_category layout. It holds six view references
 * fixed at construction, plus one bindable Activity variable whose setter a subclass supplies.
 * Callers get an instance by inflating the layout through the static inflate overloads, or by
 * attaching to an already inflated view through bind. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones, which hand the layout id to
 * ViewDataBinding. Dirty tracking and rebinding live in the subclass, not here.
 */
package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final LayoutSearchViewBinding layoutSearch;
    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final RecyclerView rvRight;
    /**
     * Set it through setActivity, which also marks the binding dirty and requests a rebind;
     * assigning the field directly skips both.
     */
    @Bindable
    public Activity activity;

    public ActivityCategoryBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView ivBack, TextView tvCategory, ConstraintLayout clContent,
                                   LayoutSearchViewBinding layoutSearch, RecyclerView rvLeft,
                                   RecyclerView rvRight) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvCategory = tvCategory;
        this.clContent = clContent;
        this.layoutSearch = layoutSearch;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
    }

    /**
     * ActivityCategoryBindingImpl stores the value, sets dirty bit 1, notifies property 1 and
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

    @Nullable
    public Activity getActivity() {
        return this.activity;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Fills in the default component, then goes through the four-argument overload to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the root gets no layout params generated from a parent and is not
        // attached; the caller adds it.
        return inflateInternal(inflater, R.layout.activity_category, null, false, bindingComponent);
    }

    public static ActivityCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding for this view against activity_category, and the cast
        // narrows it to this type.
        return (ActivityCategoryBinding) bind(bindingComponent, view, R.layout.activity_category);
    }
}
