/*
 * Applies the category item's selected state to its views: setSelected stores the value, marks a
 * dirty bit and asks for a rebind, and executeBindings later reads and clears the bits under the
 * object's lock. When selected or a full invalidation is pending, it picks the label's text color
 * and the root's background from that one Boolean. The constructor maps the two views, clears
 * their tags and invalidates everything, so the first pass always runs.
 */
package app.binding;

import android.content.Context;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvirex.discount.R;

public class CategoryItemBindingImpl extends CategoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root layout and index 1 the label;
        // there are no includes or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; overwriting any pending bits is harmless because
                // it alone passes the 0x3 mask used in executeBindings.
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
        // Id 12 is selected, the only variable this binding takes; any other id changes nothing
        // and returns false.
        if (12 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the same lock the setters take means a bit set after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        java.lang.Boolean selected = this.selected;
        Drawable background = null;
        long selectedFlags = dirtyFlags & 0x3L;
        if (selectedFlags != 0) {
            // safeUnbox turns null into false, so selected true gives category_selected text on
            // category_sub_background, while false or null gives category_text_color on
            // category_background.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0) {
                if (selectedValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            textColor = ViewDataBinding.getColorFromResource(label, selectedValue ? R.color.category_selected : R.color.category_text_color);
            Context context;
            int backgroundRes;
            if (selectedValue) {
                context = mboundView0.getContext();
                backgroundRes = R.drawable.category_sub_background;
            } else {
                context = mboundView0.getContext();
                backgroundRes = R.drawable.category_background;
            }
            background = AppCompatResources.getDrawable(context, backgroundRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.label.setTextColor(textColor);
        }
    }
    // dirty flags: 0x1 selected, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
