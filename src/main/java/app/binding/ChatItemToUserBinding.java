/*
 * Supplies a concrete binding for the chat item layout with no bound variables. mapBindings finds
 * two views, the root at slot 0 and the content view at slot 1 through VIEW_IDS, and the
 * constructor hands them to the parent type. Dirty state is a single flag word guarded by the
 * instance lock. invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixvirex.discount.R;

public class ChatItemToUserBinding extends ChatItemFromUserBinding {

    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps the content view id to slot 1 of the array built by mapBindings; slot 0 is the
        // root, which is why the size passed to mapBindings is 2.
        VIEW_IDS.put(R.id.content, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll, which the
     * constructor calls, narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ChatItemToUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public ChatItemToUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );

        // Clears the tag the layout placed on the root view before setRootTag stores this binding
        // on it.
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done, so hasPendingBindings reports false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
