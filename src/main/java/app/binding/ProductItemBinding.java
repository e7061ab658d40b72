/*
 * FootprintItemBinding subclass that turns four Boolean variables into view state: showName hides
 * salesView and timeView, showTag toggles tagsView, showThumb toggles checkBox visibility and
 * checked sets the check box state. Each setter raises its own dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the lock and updates only the views whose bit,
 * or the invalidate bit 16, is set. Views are gathered once by mapBindings into a nine-slot array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixvirex.discount.R;

public class ProductItemBinding extends FootprintItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.thumb, 5);
        viewIdMap.put(R.id.name, 6);
        viewIdMap.put(R.id.tv_price_prefix, 7);
        viewIdMap.put(R.id.price, 8);
    }

    /**
     * Bits are 1 for showName, 2 for showThumb, 4 for showTag, 8 for checked and 16 for a full
     * invalidate. Values 32 to 1024 appear only on the local copy in executeBindings and are not
     * read after being set.
     */
    public long dirtyFlags;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container and slots 1 to 4 become checkBox, timeView, salesView and
        // tagsView, the views whose tags are cleared below. Slots 5 to 8 match the viewIdMap
        // entries thumb, name, tv_price_prefix and price.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (CheckBox) bindings[1], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[2]);
        // The -1 is replaced by 16 in invalidateAll right after, so the first pass applies every
        // variable.
        this.dirtyFlags = -1;
        this.tagsView.setTag(null);
        this.container.setTag(null);
        this.salesView.setTag(null);
        this.checkBox.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowThumb(@Nullable Boolean showThumb) {
        this.mShowThumb = showThumb;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // The id given to notifyPropertyChanged is the same id that setVariable accepts for
        // showThumb.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setShowTag(@Nullable Boolean showTag) {
        this.mShowTag = showTag;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setShowName(@Nullable Boolean showName) {
        this.mShowName = showName;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * setChecked is declared only on this class, not on FootprintItemBinding; code holding the
     * base type reaches it through setVariable with id 12.
     */
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int showNameVisibility0 = 0;
        Boolean showName = this.mShowName;
        Boolean showThumb = this.mShowThumb;
        int isShowThumbVisible = 0;
        Boolean showTag = this.mShowTag;
        int isShowTagVisible = 0;
        boolean isChecked = false;
        Boolean checked = this.checked;
        // Mask 17 is showName bit 1 plus invalidate bit 16. Example: showName false or null gives
        // 8, View.GONE, for both salesView and timeView.
        if ((dirtyFlags & 17) != 0) {
            boolean showNameVisible = ViewDataBinding.safeUnbox(showName);
            if ((dirtyFlags & 17) != 0) {
                if (showNameVisible) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (!showNameVisible) {
                showNameVisibility0 = 8;
            } else {
                showNameVisibility0 = 0;
            }
        }
        // Mask 18 is showThumb bit 2 plus 16. A false or null value yields 4, View.INVISIBLE,
        // which unlike GONE keeps the check box's space in the layout.
        if ((dirtyFlags & 18) != 0) {
            boolean showThumbVisible = ViewDataBinding.safeUnbox(showThumb);
            if ((dirtyFlags & 18) != 0) {
                if (showThumbVisible) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (!showThumbVisible) {
                isShowThumbVisible = 4;
            } else {
                isShowThumbVisible = 0;
            }
        }
        // Mask 20 is showTag bit 4 plus 16; a false or null tag flag makes tagsView INVISIBLE
        // rather than GONE.
        if ((dirtyFlags & 20) != 0) {
            boolean showTagVisible = ViewDataBinding.safeUnbox(showTag);
            if ((dirtyFlags & 20) != 0) {
                if (showTagVisible) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!showTagVisible) {
                isShowTagVisible = 4;
            } else {
                isShowTagVisible = 0;
            }
        }
        // Mask 24 is checked bit 8 plus 16; a null value unboxes to false and unchecks the box.
        if ((dirtyFlags & 24) != 0) {
            isChecked = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 20) != 0) {
            this.tagsView.setVisibility(isShowTagVisible);
        }
        if ((dirtyFlags & 17) != 0) {
            this.salesView.setVisibility(showNameVisibility0);
            this.timeView.setVisibility(showNameVisibility0);
        }
        if ((dirtyFlags & 24) != 0) {
            // The adapter changes the check box only when its current state differs, so an
            // unchanged value does not fire change listeners again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if ((dirtyFlags & 18) != 0) {
            // The check box visibility follows showThumb and is applied after its checked state.
            this.checkBox.setVisibility(isShowThumbVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8, 4, 6 and 12 map to showName, showThumb, showTag and checked. Anything else
        // returns false, and a non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        // variable ids come from the generated BR class
        if (8 == variableId) {
            setShowName((Boolean) variable);
        } else if (4 == variableId) {
            setShowThumb((Boolean) variable);
        } else if (6 == variableId) {
            setShowTag((Boolean) variable);
        } else if (12 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
