/*
 * Data binding that extends InterestItemBinding and ties one variable, interested, to the
 * visibility of four views. setInterested, or setVariable with id 8, raises a dirty bit and asks
 * for a rebind. executeBindings later copies and clears the bits under the object lock and applies
 * the visibility. invalidateAll forces the same pass through its own bit.
 */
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

public class ProductDetailBinding extends InterestItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // A null includedLayouts tells mapBindings there are no included layouts to resolve.
        includedLayouts = null;
        // viewIdMap puts these view ids into slots 5 to 10 of the 11-entry bindings array. Slots 0
        // to 4 are absent from the map and are filled from tagged views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.tags, 6);
        viewIdMap.put(R.id.sales_volume, 7);
        viewIdMap.put(R.id.tv_price_prefix, 8);
        viewIdMap.put(R.id.price, 9);
        viewIdMap.put(R.id.thumb, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means interested changed and bit 2 means a full invalidate. Bits 4 and 8 are set only
     * on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 11 views indexed as viewIdMap
        // describes; the second constructor casts each slot to its expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (ShapeableImageView) bindings[10], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3]);
        // Starting at -1 sets every bit. invalidateAll just after overwrites it with 2, so the
        // first executeBindings applies the visibilities.
        this.dirtyFlags = -1;
        this.subtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.action.setTag(null);
        this.title.setTag(null);
        this.originalPrice.setTag(null);
        // setRootTag records this binding on root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInterested(@Nullable Boolean interested) {
        this.interested = interested;
        // The flag update is synchronized because executeBindings reads and clears dirtyFlags
        // under the same lock; the field write itself happens outside it.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int interestedVisible0 = 0;
        Boolean interested = this.interested;
        // The mask 3 runs this block when interested changed or on invalidate. Example: a null
        // interested unboxes to false, so interestedVisible0 becomes 8, View.GONE; true leaves 0,
        // View.VISIBLE.
        if ((dirtyFlags & 3) != 0) {
            boolean interestedVisible = ViewDataBinding.safeUnbox(interested);
            if ((dirtyFlags & 3) != 0) {
                if (interestedVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (!interestedVisible) {
                interestedVisible0 = 8;
            }
        }
        // All four views share one visibility value, so they are shown or hidden together.
        if ((dirtyFlags & 3) != 0) {
            this.subtitle.setVisibility(interestedVisible0);
            this.action.setVisibility(interestedVisible0);
            this.title.setVisibility(interestedVisible0);
            this.originalPrice.setVisibility(interestedVisible0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 8 returns false, which tells callers the variable does not belong to
        // this layout; a non-Boolean value for id 8 throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids come from the generated BR class
        if (8 == variableId) {
            setInterested((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }
}
