/*
 * Binds an item layout and shows or hides two text views, label and status, according to a Boolean
 * selected variable. mapBindings fills seven slots, three by tag and four from the id table, and
 * the constructor passes them to LikenessItemBinding. setSelected and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock.
 * When the selected bit or the full-invalidation bit is set, it makes both views visible for true
 * and gone for false or null.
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

public class ItemGoodsBindingImpl extends LikenessItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids for slots 3 to 6 of the bindings array; slots 0 to 2 are views that mapBindings finds by
     * tag.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.thumb, 3);
        VIEWS_WITH_IDS.put(R.id.name, 4);
        VIEWS_WITH_IDS.put(R.id.tv_price_prefix, 5);
        VIEWS_WITH_IDS.put(R.id.price, 6);
    }

    /**
     * Starts with every bit set, so bindings count as pending until the first pass in executeBindings clears
     * them.
     */
    public long mDirtyFlags = -1L;

    public ItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: three tagged views plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // root, label and status come from the tagged slots 0 to 2, which is why only those three
        // have their tags cleared below.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Clears the binding tags that mapBindings read, freeing each view's tag.
        this.root.setTag(null);
        this.label.setTag(null);
        this.status.setTag(null);
        // Stores this binding on the root, so a lookup by view returns it.
        setRootTag(root);
        // Sets bit 4, so the first pass computes visibility even if selected was never set.
        this.invalidateAll();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 1 marks selected as changed; it falls inside the 5L mask that executeBindings
            // tests.
            this.mDirtyFlags |= 1L;
        }
        // Property id 8 matches the id that setVariable routes to setSelected.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean checked) {
        this.checkable = checked;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with bit 4, the full-invalidation bit, which also falls
            // within the 5L mask.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Take-and-clear under the lock: a setSelected call during this pass sets bit 1 again
            // and gets its own pass.
            this.mDirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        int SELECTED = 0;
        // Bit 1 marks a change to selected and bit 4 a full invalidation. Either bit recomputes
        // visibility. When safeUnbox gives true, visibility stays 0 (View.VISIBLE); otherwise it is 8
        // (View.GONE) for both label and status.
        long selectedDirtyFlags = dirtyFlags & 5L;
        if (selectedDirtyFlags != 0L) {
            // safeUnbox turns null into false, so an unset selected hides both views: null gives
            // visibility 8.
            boolean value = safeUnbox(selected);
            if (selectedDirtyFlags != 0L) {
                dirtyFlags |= (value ? 16L : 8L);
            }

            SELECTED = value ? SELECTED : 8;
        }

        // Same mask as above, so the views change only on a pass that has just recomputed
        // visibility.
        if ((dirtyFlags & 5L) != 0L) {
            this.label.setVisibility(SELECTED);
            this.status.setVisibility(SELECTED);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 goes to setSelected and id 4 to setChecked. The casts throw ClassCastException for
        // non-Boolean values, and any other id returns false.
        if (8 == variableId) {
            this.setSelected((Boolean) variable);
        } else {
            if (4 != variableId) {
                return false;
            }

            this.setChecked((Boolean) variable);
        }

        return true;
    }
}
