/*
 * Concrete data binding for a layout whose ConstraintLayout root includes the mine_header layout
 * and holds two RecyclerViews and a Button. The static tables tell mapBindings which of five slots
 * each view lands in. The second constructor passes those slots to the superclass, registers the
 * header binding as contained so its rebind requests come to this binding, and invalidates
 * everything. Only the header bit and the full-rebind bit are tracked, and executeBindings just
 * clears them and runs the header's own bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public class MineBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; index 0, the root, contains the mine_header include, whose binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"mine_header"},
            new int[] {1},
            new int[] {R.layout.mine_header});
        // Views found by id rather than by binding tag: recycle1 goes to slot 2, recycle2 to slot
        // 3 and bt_logout to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle1, 2);
        sViewsWithIds.put(R.id.recycle2, 3);
        sViewsWithIds.put(R.id.bt_logout, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and returns a five-element array filled according to the
        // two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields, with the header as field 0; the slot indexes
        // must match the tables above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (app.binding.MineHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, so a later bind on it finds this instance.
        this.mboundView0.setTag(null);
        setContainedBinding(this.mineHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the initial all-ones value; the header
                // is invalidated as well so both refresh in the next pass.
                mDirtyFlags = 0x2L;
        }
        mineHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained header also counts, since executeBindings runs it.
        if (mineHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineHeader((app.binding.MineHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMineHeader(app.binding.MineHeaderBinding MineHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Returning true makes the caller request a rebind; any other field id is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no expression here depends on them;
            // executeBindingsOn runs the header's pending bindings in this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineHeader
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the header observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mineHeader.setLifecycleOwner(lifecycleOwner);
    }
}
