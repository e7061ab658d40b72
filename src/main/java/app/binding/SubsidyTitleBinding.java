/*
 * Data-binding implementation with no variables: the constructor maps the tree into a 4-slot array
 * and passes the views to the FeedbackExtraItemBinding superclass. Rebinding has nothing to
 * compute, so the dirty-flag methods only track and clear a single full-rebind bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public class SubsidyTitleBinding extends FeedbackExtraItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 3 are found by id; slot 0, which is not in this map, is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ixvirex.discount.R.id.extra, 2);
        sViewsWithIds.put(com.ixvirex.discount.R.id.go, 3);
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public SubsidyTitleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id and ignores the value, since there is nothing to store.
        return true;
    }

    public SubsidyTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots reach the superclass in the order 2, 3, 0, 1; only the container's tag is cleared
        // afterwards.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (ImageView) objArr[3],
                (ConstraintLayout) objArr[0], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
