/*
 * Implements the about_item binding, which has no variables and no observed fields. The static id
 * table places title, extra and go in slots 1 to 3, and mapBindings puts the root in slot 0. The
 * constructor casts those slots into the base fields. mDirtyFlags holds one bit, set by
 * invalidateAll and cleared by executeBindings, which binds nothing else.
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

public class ItemAboutBindingImpl extends ItemAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ixvirex.discount.R.id.extra, 2);
        sViewsWithIds.put(com.ixvirex.discount.R.id.go, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemAboutBindingImpl(@Nullable DataBindingComponent baseBindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed above.
        this(baseBindingComponent, root, ViewDataBinding.mapBindings(baseBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: extra is slot 2, go slot
        // 3, root slot 0 and title slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the tag on the root view after mapBindings has used it.
        this.root.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable value; this binding has no variables.
     *
     * @param variableId variable id
     * @param variable   variable value
     * @return always true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1; this sets the single bit and schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no values are bound to views.
            mDirtyFlags = 0;
        }
    }

}
