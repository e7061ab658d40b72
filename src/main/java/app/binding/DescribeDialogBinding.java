/*
 * Data-binding class for a dialog layout with a tag label, a description text and two buttons,
 * holding one String variable that is shown in the description view. The constructor maps the
 * layout's id-tagged views into a five-slot array, hands four of them to the superclass and then
 * calls invalidateAll so the first frame is bound. setDesc and setVariable store the string, mark
 * a dirty bit and request a rebind. executeBindings later clears the flags under the object lock
 * and copies the stored string into the view. dirtyFlags is guarded by this object's monitor
 * because setters and the rebind pass may run on different threads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public class DescribeDialogBinding extends UpdateDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root layout, so
     * the ids use slots 1 to 4 and mapBindings is asked for 5 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.dismiss, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a changed description and bit 0x2 marks a full invalidation. The constructor's
     * invalidateAll replaces the initial value with 2.
     */
    public long dirtyFlags = -1L;

    public DescribeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DescribeDialogBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in array order: desc (2),
        // dismiss (3), submit (4), then tv_tag (1).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag, so the binding's own tag is the one left on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value is stored before the dirty bit is set, so a rebind that sees the bit also sees the
     * new value.
     */
    public void setDesc(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than an OR: any pending 0x1 bit is replaced, but the 0x3
            // mask in executeBindings still covers it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The 0x3 mask covers both the description bit and the invalidate bit. For example, after
        // invalidateAll the flags are 2, and 2 & 3 is nonzero, so the text is set even if setDesc
        // was never called.
        if ((dirtyFlags & 0x3L) != 0L) {
            // The desc view (slot 2) is the superclass's titleView.
            this.titleView.setText(this.mTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only this one variable id is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (14 == variableId) {
            setDesc((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
