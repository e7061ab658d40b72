/*
 * Binds the mine screen: five nullable Boolean variables set the visibility of the bottom bar, tip
 * text, edit layout and select-all button, the select-all text, and the delete button's visibility
 * and clickability, while an included header binding is kept in step. Setters record one dirty bit
 * each and request a rebind; executeBindings reads and clears the bits under the lock, recomputes
 * only outputs whose inputs changed, then runs the header's own bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the header.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public class MineFragmentBinding extends AbstractMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; the mine_header layout included under slot 0, the root, is stored
        // as a binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"mine_header"},
            new int[] {6},
            new int[] {R.layout.mine_header});
        // Views with an id but no expression fill slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.img_empty, 8);
        sViewsWithIds.put(R.id.op_home, 9);
        sViewsWithIds.put(R.id.tv_empty_tag, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView3;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the header, which onFieldChange sees
        // as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (FrameLayout) bindings[4]
            , (MineHeaderBinding) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.btnDelete.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.btnSelectAll.setTag(null);
        this.bottomTipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is in every mask of executeBindings, and
                // invalidates the header too, since each pass ends by running the header's
                // bindings.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super first, then the header, so both use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids map to 9 hasFollowed, 2 isAllSelected, 5 isEmpty, 4 editMode and 13 selectionEmpty. An unknown
     * id returns false. A value that is not a Boolean fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHasFollowed((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setIsAllSelected((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setSelectionEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllSelected(@Nullable java.lang.Boolean IsAllSelected) {
        // Each setter stores the value, sets its bit under the lock, notifies its property id and
        // requests a rebind; for example setEditMode(true) then setSelectionEmpty(false) leaves
        // bits 0x10 and 0x20 set and one pass handles both.
        this.mIsAllSelected = IsAllSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHasFollowed(@Nullable java.lang.Boolean HasFollowed) {
        this.mHasFollowed = HasFollowed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelectionEmpty(@Nullable java.lang.Boolean SelectionEmpty) {
        this.mSelectionEmpty = SelectionEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((MineHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(MineHeaderBinding Header, int fieldId) {
        // Only fieldId 0, a change to the header as a whole, is recorded: it sets bit 0x1 and
        // returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while this pass runs wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkVisible = this.mHasFollowed;
        java.lang.Boolean allSelected = this.mIsAllSelected;
        java.lang.Boolean editMode = this.mIsEmpty;
        java.lang.Boolean selectMode = this.mEditMode;
        java.lang.String selectAllText = null;
        java.lang.Boolean locked = this.mSelectionEmpty;
        // Mask 0x42 is hasFollowed or invalidate-all; true shows the bottom layout and tip view,
        // false or null makes both INVISIBLE.
        long checkVisibleFlags = dirtyFlags & 0x42L;
        int actionVisibility = View.INVISIBLE;
        boolean actionClickable = false;
        int checkVisibility;
        if (checkVisibleFlags != 0) {
            boolean checkVisibleValue = ViewDataBinding.safeUnbox(checkVisible);
            if (checkVisibleFlags != 0) {
                dirtyFlags |= checkVisibleValue ? 0x10000L : 0x8000L;
            }
            if (!checkVisibleValue) {
                checkVisibility = View.INVISIBLE;
            } else {
                checkVisibility = View.VISIBLE;
            }
        } else {
            checkVisibility = View.VISIBLE;
        }
        long allSelectedFlags = dirtyFlags & 0x44L;
        // isAllSelected picks the select-all text: true gives cancel_select_all, false or null
        // gives select_all, read from the button's resources.
        if (allSelectedFlags != 0) {
            boolean allSelectedValue = ViewDataBinding.safeUnbox(allSelected);
            if (allSelectedFlags != 0) {
                dirtyFlags |= allSelectedValue ? 0x40000L : 0x20000L;
            }
            Resources resources;
            int textRes;
            if (allSelectedValue) {
                resources = btnSelectAll.getResources();
                textRes = R.string.cancel_select_all;
            } else {
                resources = btnSelectAll.getResources();
                textRes = R.string.select_all;
            }
            selectAllText = resources.getString(textRes);
        }
        long editModeFlags = dirtyFlags & 0x48L;
        int selectAllVisibility;
        int editLayoutVisibility;
        // This local comes from isEmpty: true shows the layout in slot 3 and hides the select-all
        // button, false or null does the reverse, both using INVISIBLE so space is kept.
        if (editModeFlags != 0) {
            boolean editModeValue = ViewDataBinding.safeUnbox(editMode);
            if (editModeFlags != 0) {
                if (editModeValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            selectAllVisibility = editModeValue ? View.INVISIBLE : View.VISIBLE;
            editLayoutVisibility = editModeValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            selectAllVisibility = View.VISIBLE;
            editLayoutVisibility = View.VISIBLE;
        }
        long selectModeFlags = dirtyFlags & 0x70L;
        boolean selectModeValue;
        // This local comes from editMode; mask 0x70 covers editMode, selectionEmpty and
        // invalidate-all.
        if (selectModeFlags != 0) {
            selectModeValue = ViewDataBinding.safeUnbox(selectMode);
            if (selectModeFlags != 0) {
                if (selectModeValue) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= selectModeValue ? 0x100000L : 0x80000L;
            }
            // Delete visibility is applied only under mask 0x50, editMode or invalidate-all, and
            // then it is VISIBLE only when editMode is true; otherwise the INVISIBLE default is
            // used.
            if ((dirtyFlags & 0x50L) == 0 || selectModeValue) {
                actionVisibility = View.VISIBLE;
            }
        } else {
            selectModeValue = false;
            actionVisibility = View.VISIBLE;
        }
        // locked is only read while select mode is on
        boolean notLocked = (dirtyFlags & 0x100L) != 0 ? !ViewDataBinding.safeUnbox(locked) : false;
        // Clickable needs editMode true and selectionEmpty not true: editMode true with
        // selectionEmpty false or null gives clickable, while selectionEmpty true, or editMode
        // false or null, gives not clickable.
        long clickableFlags = dirtyFlags & 0x70L;
        if (clickableFlags != 0) {
            if (selectModeValue) {
                actionClickable = notLocked;
            }
            if (clickableFlags != 0) {
                dirtyFlags |= actionClickable ? 0x1000L : 0x800L;
            }
        }
        // Clickability is refreshed when editMode or selectionEmpty changes, but visibility only
        // when editMode changes, so a selectionEmpty update alone leaves the delete button's
        // visibility as it was.
        if ((dirtyFlags & 0x70L) != 0) {
            this.btnDelete.setClickable(actionClickable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnDelete.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.bottomLayout.setVisibility(checkVisibility);
            this.bottomTipView.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView3.setVisibility(editLayoutVisibility);
            this.btnSelectAll.setVisibility(selectAllVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.btnSelectAll, selectAllText);
        }
        // The header's bindings run after this binding's own, in the same pass.
        executeBindingsOn(header);
    }
    // dirty flags: 0x1 header, 0x2 hasFollowed, 0x4 isAllSelected, 0x8 isEmpty,
    // 0x10 editMode, 0x20 selectionEmpty, 0x40 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
