/*
 * Implements ActivityLikenessBinding over a layout that includes mine_header and holds two
 * recycler views and a tag text. mapBindings fills a five-slot array: the root at 0, the included
 * header binding at 1, and the views listed in VIEW_IDS at 2 to 4. The constructor passes these to
 * the parent in its own argument order. Invalidation, the lifecycle owner, binding execution and
 * pending-bindings checks are forwarded to the included header, and the flag word is read and
 * written under the instance lock.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public class MineGoodsBinding extends ActivityLikenessBinding {

    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Registers one include inside the root (index 0), tagged mine_header, to be bound into
        // slot 1 using the mine_header layout; the array has five slots to hold it, the root and
        // the three views below.
        INCLUDED_LAYOUTS = new IncludedLayouts(5);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"mine_header"}, new int[]{1}, new int[]{R.layout.mine_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycle_base_goods, 2);
        VIEW_IDS.put(R.id.tv_similar_tag, 3);
        VIEW_IDS.put(R.id.recycle_similar_goods, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public MineGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public MineGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the included header is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (MineHeaderBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        // Registers the included header as a child binding of this one.
        this.setContainedBinding(includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMineHeader((MineHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 marks a change of the header binding as a whole: it sets bit 0x1 and returns
     * true so the library schedules a rebind, while other field ids are ignored.
     */
    public final boolean onChangeMineHeader(MineHeaderBinding MineHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a separate bit from the 0x1 header-change bit set in onChangeMineHeader.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No expressions are evaluated here; executing bindings clears the flags and then runs any
        // pending bindings of the header.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header's observers follow the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
}
