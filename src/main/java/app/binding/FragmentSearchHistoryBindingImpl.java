/*
 * Implements the search-history binding: it maps the layout's views into an 11-slot array, stores
 * them through the base constructor and keeps a dirty-flag word recording what must be rebound.
 * setShowHistory and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock. If a relevant bit is set, it applies the visibility
 * derived from mShowHistory. Slots 0 to 2 are absent from sViewsWithIds; mapBindings fills them
 * from the views' tags, which are cleared afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to slots 3 to 10 of the array that mapBindings fills; the constructor
        // reads the same slot numbers, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_unflod, 3);
        sViewsWithIds.put(R.id.ib_clear_history, 4);
        sViewsWithIds.put(R.id.cl_delete_history_options, 5);
        sViewsWithIds.put(R.id.tv_delete_all, 6);
        sViewsWithIds.put(R.id.tv_done, 7);
        sViewsWithIds.put(R.id.history_label, 8);
        sViewsWithIds.put(R.id.measure_rc_history, 9);
        sViewsWithIds.put(R.id.rc_history, 10);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: clDeleteHistoryOptions is slot 5,
        // historyContainer 1, historyLabel 8, ibClearHistory 4, ibUnflod 3,
        // measureRecycler 9, historyRecycler 10, titleText 2, deleteAllText 6 and doneText 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the tags on the tag-mapped views once they are resolved; setRootTag then marks
        // the root with this binding.
        this.historyContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings applies visibility even if
        // setShowHistory was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone forces every binding to be applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id leaves the binding untouched and returns
        // false to show the variable does not belong here.
        if (9 == variableId) {
            setShowHistory((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowHistory(@Nullable java.lang.Boolean ShowHistory) {
        this.mShowHistory = ShowHistory;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a concurrent pass either sees this bit or
            // leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9 before scheduling the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set during the view updates below
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showHistory = mShowHistory;
        int showHistoryViewVISIBLEViewINVISIBLE = 0;

        // 0x3 covers both the showHistory bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false, so an unset value yields View.INVISIBLE; for
                // example, setShowHistory(true) sets 0x1, and this pass makes both views VISIBLE.
                boolean showHistory_ = ViewDataBinding.safeUnbox(showHistory);
                if((dirtyFlags & 0x3L) != 0) {
                    if(showHistory_) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                showHistoryViewVISIBLEViewINVISIBLE = ((showHistory_) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE keeps the views' space in the layout, unlike GONE.
            this.historyContainer.setVisibility(showHistoryViewVISIBLEViewINVISIBLE);
            this.titleText.setVisibility(showHistoryViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flags: 0x1 showHistory changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
