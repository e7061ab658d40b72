package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a category goods item: selected (a coupon is on offer) shows or hides the three coupon views.
 */
public class CategoryDetailsItemBindingImpl extends CategoryDetailsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1, 2 and 10 are the tagged coupon views, slot 0 the root.
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.tags, 4);
        sViewsWithIds.put(R.id.sales_volume, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.price_original, 7);
        sViewsWithIds.put(R.id.thumb, 8);
        sViewsWithIds.put(R.id.tv_price_prefix, 9);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CategoryDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CategoryDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (ShapeableImageView) bindings[8],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeText.setTag(null);
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Null counts as no coupon.
            int couponVisibility = safeUnbox(this.selected) ? View.VISIBLE : View.GONE;
            this.badgeText.setVisibility(couponVisibility);
            this.countText.setVisibility(couponVisibility);
            this.subtitleText.setVisibility(couponVisibility);
        }
    }
}
