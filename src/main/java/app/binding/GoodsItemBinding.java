/*
 * Drives the goods item row from four nullable Boolean variables: each setter stores its value,
 * sets one dirty bit, notifies its property id and requests a rebind, and executeBindings later
 * turns the pending bits into view changes. hasCoupon shows or hides the attention view and the
 * action view together, editMode the checkbox, checked the original price and selected the
 * checkbox's checked state. A view is touched only when its own variable or the invalidate-all bit
 * is dirty, so unrelated updates leave it alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixvirex.discount.R;

public class GoodsItemBinding extends AbstractGoodsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get slots 5 to 8 of the nine-slot bindings
        // array; slots 0 to 4 are the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.tv_price_prefix, 7);
        sViewsWithIds.put(R.id.price, 8);
    }

    public GoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order, since
        // each slot index stands for one fixed view in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (CheckBox) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.priceOriginal.setTag(null);
        this.rootLayout.setTag(null);
        this.useAttentionView.setTag(null);
        this.checkBox.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so after invalidation every view is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to 8 hasCoupon, 4 editMode, 6 checked and 12 selected. An unknown id
        // returns false.
        if (8 == variableId) {
            setHasCoupon((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        // Every setter keeps this order: store the field, set its bit under the lock, notify the
        // property id, then request a rebind, so several calls before the pass runs merge into one
        // pass.
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHasCoupon(@Nullable java.lang.Boolean HasCoupon) {
        this.mHasCoupon = HasCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock; a bit set after this point stays in mDirtyFlags for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean actionVisible = this.mHasCoupon;
        java.lang.Boolean checkVisible = this.mEditMode;
        java.lang.Boolean priceVisible = this.mChecked;
        java.lang.Boolean checked = this.mSelected;
        long actionFlags = dirtyFlags & 0x11L;
        boolean checkedValue = false;
        int actionVisibility;
        // Mask 0x11 is hasCoupon or invalidate-all; a null value unboxes to false and hides both
        // views with GONE, which removes them from layout.
        if (actionFlags != 0) {
            boolean actionVisibleValue = ViewDataBinding.safeUnbox(actionVisible);
            if (actionFlags != 0) {
                dirtyFlags |= actionVisibleValue ? 0x400L : 0x200L;
            }
            if (!actionVisibleValue) {
                actionVisibility = View.GONE;
            } else {
                actionVisibility = View.VISIBLE;
            }
        } else {
            // When this branch runs, the 0x11 test below is false as well, so this value reaches
            // no view.
            actionVisibility = View.VISIBLE;
        }
        long checkVisibleFlags = dirtyFlags & 0x12L;
        int priceVisibility = View.INVISIBLE;
        int checkBoxVisibility;
        // editMode hides the checkbox with INVISIBLE rather than GONE, so its space is kept;
        // editMode false or null leaves a blank where the checkbox sits.
        if (checkVisibleFlags != 0) {
            boolean checkVisibleValue = ViewDataBinding.safeUnbox(checkVisible);
            if (checkVisibleFlags != 0) {
                dirtyFlags |= checkVisibleValue ? 0x100L : 0x80L;
            }
            if (!checkVisibleValue) {
                checkBoxVisibility = View.INVISIBLE;
            } else {
                checkBoxVisibility = View.VISIBLE;
            }
        } else {
            checkBoxVisibility = View.VISIBLE;
        }
        // priceVisibility starts INVISIBLE and only a true checked value makes it VISIBLE, so null
        // or false keeps the original price hidden but still taking space.
        long priceVisibleFlags = dirtyFlags & 0x14L;
        if (priceVisibleFlags != 0) {
            boolean priceVisibleValue = ViewDataBinding.safeUnbox(priceVisible);
            if (priceVisibleFlags != 0) {
                dirtyFlags |= priceVisibleValue ? 0x40L : 0x20L;
            }
            if (priceVisibleValue) {
                priceVisibility = View.VISIBLE;
            }
        } else {
            priceVisibility = View.VISIBLE;
        }
        // selected drives the checkbox's checked state; mask 0x18 is selected or invalidate-all,
        // and when it is clear checkedValue stays false but is not applied.
        long checkedFlags = dirtyFlags & 0x18L;
        if (checkedFlags != 0) {
            checkedValue = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.priceOriginal.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.useAttentionView.setVisibility(actionVisibility);
            this.actionView.setVisibility(actionVisibility);
        }
        if (checkedFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
    }
    // dirty flags: 0x1 hasCoupon, 0x2 editMode, 0x4 checked, 0x8 selected, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
