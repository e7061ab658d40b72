/*
 * Data-binding implementation that maps an inflated tree into a 24-slot view array, passes most
 * slots to the ActivityCategoryDetailsBinding superclass and keeps the root, sort arrow and price
 * tag itself. Three variables, checked, loading and activity, arrive through their setters or
 * setVariable; each setter stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * those bits affect. A click on the back image comes back through the callback and finishes the
 * stored activity.
 */
package app.binding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.generated.callback.OnClickListener;

public class ProductFilterBinding extends ActivityCategoryDetailsBinding implements OnClickListener.Listener {
    /**
     * No included layouts are bound by the framework, so the search include in slot 5 is bound by
     * hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 23 of the array mapBindings builds; slots 0 to 4 are absent
     * here, and their views are the ones whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Single listener with callback id 1, routed to _internalCallbackOnClick and attached to
     * backImage only during a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView sortArrow;
    @NonNull
    public final TextView priceTag;
    /**
     * Pending-change bits; the setters and executeBindings touch it only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.op_complex, 6);
        sViewsWithIds.put(R.id.layout_select, 7);
        sViewsWithIds.put(R.id.op_select, 8);
        sViewsWithIds.put(R.id.layout_coupon, 9);
        sViewsWithIds.put(R.id.op_coupon_radio, 10);
        sViewsWithIds.put(R.id.op_coupon, 11);
        sViewsWithIds.put(R.id.layout_price, 12);
        sViewsWithIds.put(R.id.op_price, 13);
        sViewsWithIds.put(R.id.layout_refresh, 14);
        sViewsWithIds.put(R.id.recycle, 15);
        sViewsWithIds.put(R.id.view_transparent, 16);
        sViewsWithIds.put(R.id.layout_selection, 17);
        sViewsWithIds.put(R.id.et_price_min, 18);
        sViewsWithIds.put(R.id.et_price_max, 19);
        sViewsWithIds.put(R.id.tv_price_interval_tag_line, 20);
        sViewsWithIds.put(R.id.tv_price_interval_tag, 21);
        sViewsWithIds.put(R.id.btn_selection_reset, 22);
        sViewsWithIds.put(R.id.btn_selection_submit, 23);
    }

    public ProductFilterBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 24 is the slot count, one more than the highest index, 23, in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        Activity activity = this.mActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void setActivity(@Nullable Activity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 4 is recorded, but executeBindings updates no view for it, since the click
            // handler reads mActivity directly.
            this.mDirtyFlags |= 4;
        }
        // 1, 5 and 10 are the property ids setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean bool) {
        this.mLoading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 8 drops other pending bits, which loses nothing because bit 8 makes
            // executeBindings refresh every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // An unknown id returns false so the caller can tell the variable does not belong here; a
        // value of the wrong type throws ClassCastException.
        if (10 == i) {
            setChecked((Boolean) obj);
        } else if (5 == i) {
            setLoading((Boolean) obj);
        } else if (1 != i) {
            return false;
        } else {
            setActivity((Activity) obj);
        }
        return true;
    }

    // Dirty bits: 0x1 sort, 0x2 loading, 0x4 activity, 0x8 full rebind; higher bits mark chosen branches.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets a fresh bit
            // and gets its own pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        Boolean sort = this.mChecked;
        Boolean loading = this.mLoading;
        boolean sortIsNull = false;
        if ((dirtyFlags & 0x9L) != 0L) {
            // Bits 0x20 and 0x10 record whether checked is null; only the non-null case goes on to
            // choose an ascending or descending icon.
            sortIsNull = sort == null;
            dirtyFlags |= sortIsNull ? 0x20L : 0x10L;
        }
        int priceTagVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0L) {
            // safeUnbox turns null into false: loading true keeps VISIBLE (0), while false or null
            // gives INVISIBLE.
            boolean loadingValue = safeUnbox(loading);
            dirtyFlags |= loadingValue ? 0x200L : 0x100L;
            if (!loadingValue) {
                priceTagVisibility = View.INVISIBLE;
            }
        }
        Drawable sortDrawable = null;
        Drawable orderDrawable = null;
        if ((dirtyFlags & 0x10L) != 0L) {
            // Runs only when checked is non-null; for example, true loads ic_asc and false loads
            // ic_desc.
            boolean ascending = safeUnbox(sort);
            dirtyFlags |= ascending ? 0x80L : 0x40L;
            orderDrawable = AppCompatResources.getDrawable(this.sortArrow.getContext(),
                    ascending ? R.drawable.ic_asc : R.drawable.ic_desc);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // A null checked shows ic_up_down instead of either ordered icon.
            sortDrawable = sortIsNull
                    ? AppCompatResources.getDrawable(this.sortArrow.getContext(), R.drawable.ic_up_down)
                    : orderDrawable;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Only on a full rebind, since the listener object never changes.
            this.backImage.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.sortArrow, sortDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.priceTag.setVisibility(priceTagVisibility);
        }
    }

    public ProductFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 may be absent, and then the search binding is null; every other slot is cast to
        // the type the superclass expects, so a layout change that alters a view's type fails here
        // with ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[22], (TextView) objArr[23],
                (EditText) objArr[19], (EditText) objArr[18], (ConstraintLayout) objArr[1],
                (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[12], (SmartRefreshLayout) objArr[14],
                objArr[5] != null ? LayoutSearchViewBinding.bind((View) objArr[5]) : null,
                (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[17], (TextView) objArr[6],
                (TextView) objArr[11], (CheckBox) objArr[10], (TextView) objArr[13], (TextView) objArr[8],
                (RecyclerView) objArr[15], (TextView) objArr[21], (View) objArr[20], (View) objArr[16]);
        // -1 marks every bit dirty until invalidateAll narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.backImage.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.sortArrow = (ImageView) objArr[3];
        this.sortArrow.setTag(null);
        this.priceTag = (TextView) objArr[4];
        this.priceTag.setTag(null);
        setRootTag(view);
        // Created before invalidateAll requests the full rebind that attaches it to backImage.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
}
