/*
 * Implements the activity_permission binding. The static tables tell ViewDataBinding.mapBindings
 * to put the root in slot 0, the included mine_header layout in slot 1 and the recycle1 view in
 * slot 2. The constructor unpacks those slots into the base fields. There are no variables, so
 * rebinding only clears mDirtyFlags and forwards to the header binding. mDirtyFlags is read and
 * written under this object's lock: bit 0x1 marks a header change and 0x2 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all; the mine_header include is declared inside the slot-0 root and is
        // assigned slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"mine_header"}, new int[]{1}, new int[]{R.layout.mine_header});
        sViewsWithIds = new SparseIntArray();
        // recycle1 needs an entry so that mapBindings stores it in slot 2, which the constructor
        // casts to RecyclerView.
        sViewsWithIds.put(R.id.recycle1, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent baseBindingComponent, @NonNull View root) {
        // The slot count 3 must match the size given to sIncludes, or the indexes used below would
        // fall outside the array.
        this(baseBindingComponent, root, ViewDataBinding.mapBindings(baseBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the included header; onFieldChange handles case 0 for
        // it.
        super(bindingComponent, root, 1
                , (app.binding.MineHeaderBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.setContainedBinding(mineHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, after the bindings have been mapped.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // mDirtyFlags starts at -1, so this resets it to the full-invalidation bit and schedules
        // the first rebind.
        invalidateAll();
    }

    /**
     * Also passes the lifecycle owner to the included header binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mineHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class to
                // rebind; any other id returns false.
                return onMineHeaderChanged((app.binding.MineHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onMineHeaderChanged(app.binding.MineHeaderBinding MineHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding's flags are set or the header still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mineHeader.hasPendingBindings()) {
            return true;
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
            // Assigns rather than ORs, so a full invalidation replaces any earlier header bit.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        this.mineHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header runs, so a change raised during
            // executeBindingsOn leaves a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineHeader);
    }

}
