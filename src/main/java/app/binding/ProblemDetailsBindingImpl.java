/*
 * Copies the title and price strings into their text views and keeps the included header binding
 * in step. Each setter stores a value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and writes only the views whose bit or the
 * invalidate-all bit is set. The header shares this object's invalidation, pending check,
 * execution and lifecycle owner.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ProblemDetailsBindingImpl extends ProblemDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 the root ConstraintLayout, 1 titleView, 2 priceView, 3 the header;
        // the include entry places mine_header inside slot 0 and binds it into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"mine_header"},
            new int[] {3},
            new int[] {com.ixvirex.discount.R.layout.mine_header});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProblemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProblemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; onFieldChange handles only local field 0, the header.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.binding.MineHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.priceView.setTag(null);
        setContainedBinding(this.includedHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit 0x8, so the first pass
        // sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 11 is title, 3 is price
        boolean variableSet = true;
        // Any other id returns false; for ids 11 and 3 a non-String value throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Locked because setters and executeBindings may run on different threads and both
            // change mDirtyFlags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((app.binding.MineHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclude(app.binding.MineHeaderBinding Include, int fieldId) {
        // Only fieldId 0 sets the include bit 0x1 and returns true; any other field change is
        // reported as not handled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // view updates leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = title;
        java.lang.String priceStr = price;
        // 0xc is price 0x4 plus invalidate-all 0x8; after only setPrice the flags are 0x4, so this
        // branch runs and the 0xa title branch does not.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceStr);
        }
        // The include bit 0x1 matches neither mask, so a header change alone updates no text here.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleStr);
        }
        // Called on every pass, whether or not any flag was set.
        executeBindingsOn(includedHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): title
        flag 2 (0x4L): price
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
