/*
 * Implements AboutItemSwitchBinding for a layout with a title, an extra text, an open CheckBox and
 * a ConstraintLayout root. The constructor maps four slots, passes them to the superclass and tags
 * the root as bound. The binding holds no variables, so a rebind only clears the dirty flags and
 * changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public class TitleOpenBindingImpl extends AboutItemSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps title, extra and open to slots 1 to 3; slot 0 is the root, which mapBindings finds
        // by its tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ixvirex.discount.R.id.extra, 2);
        sViewsWithIds.put(com.ixvirex.discount.R.id.open, 3);
    }

    public TitleOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: extra is slot 2, rootLayout is
        // the root at slot 0, open is slot 3 and title is slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[3]
            , (TextView) bindings[1]
            );
        // Only the root carries a binding tag to clear; the other three views are found by ID.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expressions carry values to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag 0x1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
