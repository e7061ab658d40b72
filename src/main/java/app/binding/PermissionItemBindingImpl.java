/*
 * Concrete binding for permission_item that drives the grant button from the granted variable.
 * setGranted stores the value, sets bit 0 and requests a rebind. executeBindings later takes the
 * flags under the lock and, when bit 0 or the invalidate-all bit 1 is set, picks the button text,
 * background drawable and enabled state from granted. setVariable routes the generic variable ID
 * to setGranted, and because the flags start as all ones the first pass always applies the views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvirex.discount.R;

public class PermissionItemBindingImpl extends PermissionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, grantButton,
        // has no entry and is found by its tag. Slot 0 is the root.
        sViewsWithIds.put(R.id.title, 2);
        // desc goes to slot 3 and title to slot 2, matching the casts in the constructor.
        sViewsWithIds.put(com.ixvirex.discount.R.id.desc, 3);
    }

    public PermissionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, grantButton, title and desc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: descText takes slot 3, grantButton slot 1,
        // root slot 0 and titleText slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // grantButton was located by its tag, so the tag is cleared once the binding holds the
        // reference; the root's tag is cleared for the same reason.
        this.grantButton.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 is the invalidate-all bit; plain assignment drops the all-ones start value, and
            // the bit alone is enough to trigger a full evaluation.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "granted" variable
        if (7 == variableId) {
            // A non-Boolean value fails this cast with a ClassCastException; null is accepted and
            // later treated as false.
            setGranted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGranted(@Nullable Boolean Granted) {
        this.mGranted = Granted;
        synchronized(this) {
            // Bit 0 marks granted as changed, so the next executeBindings recomputes the button.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the granted property before the views are updated by the scheduled
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes arriving during evaluation set
            // fresh bits and cause another pass.
            this.dirtyFlags = 0;
        }
        boolean grantedNot = false;
        Boolean mGranted = this.mGranted;
        String grantText = null;
        Drawable grantBackground = null;

        // Mask 0x3 covers both the granted-changed bit and invalidate-all; either one requires
        // recomputing the button.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. An unset granted therefore gets the goto_grant text
            // and the solid background, with the button enabled.
            boolean granted = ViewDataBinding.safeUnbox(mGranted);
            if ((dirtyFlags & 0x3L) != 0) {
                if (granted) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: with granted true the text is the granted string, the background is
            // permission_button_bg, and grantedNot is false.
            grantText = grantButton.getResources().getString(granted ? com.ixvirex.discount.R.string.granted : com.ixvirex.discount.R.string.goto_grant);
            grantBackground = AppCompatResources.getDrawable(grantButton.getContext(), granted ? com.ixvirex.discount.R.drawable.permission_button_bg : com.ixvirex.discount.R.drawable.permission_button_bg_solid);
            grantedNot = ViewDataBinding.safeUnbox(!granted);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.grantButton, grantBackground);
            // Disabling the button once permission is granted stops it from being tapped again.
            this.grantButton.setEnabled(grantedNot);
            TextViewBindingAdapter.setText(this.grantButton, grantText);
        }
    }

    // bit 0: granted changed, bit 1: invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;
}
