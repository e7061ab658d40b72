/*
 * Data binding over a SettingsItemBinding layout that maps a container, a title TextView, an extra
 * TextView and a go ImageView into a four-slot array. Its three Boolean variables can be set
 * directly or through setVariable. The setters store values in inherited fields without raising
 * dirty bits, and executeBindings only clears the bits.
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

public class TitleGoBinding extends SettingsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the container, taken from its tag.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.ixvirex.discount.R.id.extra, 2);
        viewIdMap.put(com.ixvirex.discount.R.id.go, 3);
    }

    /**
     * Apart from the initial -1 and the reset to 0, the only value written is 8, by invalidateAll.
     */
    public long dirtyFlags;

    public TitleGoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots: slot 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public TitleGoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go to SettingsItemBinding in the order slot 2 (extra), slot 3 (go), slot 0
        // (container), slot 1 (title).
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the value; no dirty bit or rebind request follows, which is also true of the two
     * setters below.
     */
    public void setTitleText(@Nullable Boolean titleText) {
        this.titleText = titleText;
    }

    public void setExtraText(@Nullable Boolean extraText) {
        this.extraText = extraText;
    }

    public void setGoVisible(@Nullable Boolean goVisible) {
        this.goVisible = goVisible;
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 6, 12 and 4 go to extraText, goVisible and titleText. Other ids return false, and a
        // non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        // variable ids come from the generated BR class
        if (6 == variableId) {
            setExtraText((Boolean) variable);
        } else if (12 == variableId) {
            setGoVisible((Boolean) variable);
        } else if (4 == variableId) {
            setTitleText((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }
}
