/*
 * Concrete binding for the mine_header layout that maps three views, keeps one Activity variable,
 * and makes a click on ivIcon finish that activity. Construction maps the views, creates a click
 * callback with source id 1 and invalidates everything, so the first executeBindings pass sees the
 * full-rebind bit and attaches the callback. setActivity, also reached through setVariable with id
 * 1, stores the activity and marks bit 0x1. The click handler reads the stored field each time it
 * fires.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public class MineHeaderBindingImpl extends MineHeaderBinding implements app.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 rootView (root), 1 ivIcon, 2 header_title found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 2);
    }
    /**
     * Forwards each click to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public MineHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags that mapBindings used to locate these views are cleared, and setRootTag then
        // records this binding on the root.
        this.ivIcon.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists by the time the scheduled pass
        // attaches it.
        mCallback7 = new app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit; executeBindings attaches the click listener when it
                // sees this bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // variable id of the activity
        if (1 == variableId) {
            // A non-Activity value passed with id 1 throws ClassCastException; any other id
            // returns false without storing anything.
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during this pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; a new activity does not need it again
        // because the click reads activity when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivIcon.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read into a local once, so the null check and finish use the same value; with no
        // activity set, a click does nothing.
        android.app.Activity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // Finishes the activity stored in this binding, whichever one setActivity last
            // received.
            activity.finish();

        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
