/*
 * Wires the activity_category views to this binding, keeps a bitmask of pending work and attaches
 * the back image's click listener on binding passes. mapBindings fills a seven-slot array, with
 * slots 0 to 2 taken from tagged views and slots 3 to 6 from the id table, and the constructor
 * passes them to the base class. setActivity, setVariable and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object's
 * lock. A back click reaches _internalCallbackOnClick, which finishes whatever Activity is set at
 * that moment.
 */
package app.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;
import app.generated.callback.OnClickListener;

/**
 * Concrete binding for activity_category. It also receives clicks forwarded by
 * OnClickListener.
 */
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding implements OnClickListener.Listener {
    /**
     * Null because the included search layout is found through slot 3 of VIEWS_WITH_IDS and bound
     * by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array; slots below 3 hold views that
     * mapBindings locates by their binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.layout_search, 3);
        VIEWS_WITH_IDS.put(R.id.category, 4);
        VIEWS_WITH_IDS.put(com.ixvirex.discount.R.id.left, 5);
        VIEWS_WITH_IDS.put(com.ixvirex.discount.R.id.right, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three tagged views plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 is the root, 1 clContent, 2 ivBack, 3 the search include, 4
        // tvCategory, 5 rvLeft and 6 rvRight. Changing VIEWS_WITH_IDS without these indices would
        // cast the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[1], bindings[3] != null ? LayoutSearchViewBinding.bind((View) bindings[3]) : null, (RecyclerView) bindings[5], (RecyclerView) bindings[6]);
        // Clears the binding tags that mapBindings read, leaving each view's tag free for other
        // use.
        this.ivBack.setTag(null);
        this.clContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so lookups by view such as DataBindingUtil.getBinding
        // return it.
        setRootTag(root);
        // Source id 1 is passed to the handler. _internalCallbackOnClick ignores sourceId, so every forwarded click
        // takes the same path.
        this.backClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // The click handler reads this.activity when a click happens, so a new activity takes
            // effect without reattaching the listener.
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable accepts for activity, so observers of that
        // property hear of the change.
        this.notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read into a local once, so the null check and finish act on the same object.
        Activity activity = this.activity;
        Boolean javaLangObjectNull = activity != null;
        if (javaLangObjectNull) {
            // Closes the bound Activity; when no activity is set, the click does nothing.
            activity.finish();
        }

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
            // Bit 2 marks a full invalidation. It is the only bit executeBindings checks, so bit 1 set by
            // setActivity alone does not reattach the listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Take-and-clear under the lock: a setter that runs during this pass sets its bits
            // again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            // The listener object is built once in the constructor and reused here.
            this.ivBack.setOnClickListener(this.backClickListener);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the activity variable, and the cast throws ClassCastException for a non-Activity
        // value. Any other id returns false and changes nothing.
        if (1 == variableId) {
            this.setActivity((Activity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
