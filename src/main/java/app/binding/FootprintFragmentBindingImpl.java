/*
 * Drives two visibilities in footprint_fragment from the empty and showTag flags: showTag controls
 * the tag text and empty controls the inner ConstraintLayout. Each setter stores its value, sets
 * one dirty bit, announces the change and requests a rebind. executeBindings then takes and clears
 * the dirty word under a lock and updates only the views whose masks match. A null flag reads as
 * false, so the matching view becomes INVISIBLE.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FootprintFragmentBindingImpl extends FootprintFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray sparseIntArray;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FootprintFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root SmartRefreshLayout at 0, the tag text at 1, the inner ConstraintLayout
    // at 2, and the three ids from the static table at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
  }
  
  public FootprintFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has anything to react to.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (SmartRefreshLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[5]
        );
    // Tags on the mapped views are cleared once their slots are filled.
    this.tagText.setTag(null);
    this.refreshLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[2];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 has no variable of its own but falls inside both masks 0x5 and 0x6, so a full
            // invalidate refreshes both views on the next pass.
            mDirtyFlags = 0x4L;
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
    // 5 and 4 are the property ids this class also passes to notifyPropertyChanged for empty and
    // showTag; a non-Boolean value throws ClassCastException at the cast, and any other id returns
    // false.
    if (5 == variableId) {
      setEmpty((Boolean) variable);
    }
    else if (4 == variableId) {
      setShowTag((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEmpty(@Nullable Boolean Empty) {
    this.mEmpty = Empty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    // The rebind is requested after the bit is set, so the pending pass sees this change.
    super.requestRebind();
  }
  public void setShowTag(@Nullable Boolean ShowTag) {
    this.showTag = ShowTag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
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
      // Copying and clearing under the lock means a setter that runs while the views update sets a
      // fresh bit and gets its own pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        Boolean empty = this.mEmpty;
        Boolean showTag = this.showTag;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTagShowTag = false;
        boolean tagShowTag = false;

        // Mask 0x5 covers the empty bit and the full-invalidate bit. Example: after setEmpty(true)
        // the word is 0x1, so this block runs, unboxes true and mboundView0 becomes VISIBLE, while
        // 0x1 & 0x6 is 0 and tagText is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read ViewDataBinding.safeUnbox(empty)
                    androidxDatabindingViewDataBindingSafeUnboxEmpty = ViewDataBinding.safeUnbox(empty);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                tagShowTag = androidxDatabindingViewDataBindingSafeUnboxEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(showTag)
                androidxDatabindingViewDataBindingSafeUnboxTagShowTag = ViewDataBinding.safeUnbox(showTag);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTagShowTag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            this.tagText.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxTagShowTag) ? (View.VISIBLE) : (View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tagShowTag holds the unboxed empty value, so the inner layout is shown exactly when
            // empty is true.
            this.mboundView0.setVisibility(((tagShowTag) ? (View.VISIBLE) : (View.INVISIBLE)));
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): empty
      flag 1 (0x2L): showTag
      flag 2 (0x4L): null
      flag 3 (0x8L): empty ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): empty ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): showTag ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): showTag ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
  static {
    // This layout has no includes.
    includedLayouts = null;
    sparseIntArray = new SparseIntArray();
    // Only slots 3 to 5 come from ids; R.id.recycle fills the RecyclerView slot that the
    // constructor casts at index 3.
    sparseIntArray.put(R.id.recycle, 3);
    sparseIntArray.put(R.id.img_empty, 4);
    sparseIntArray.put(R.id.tv_empty_tag, 5);
  }
}
