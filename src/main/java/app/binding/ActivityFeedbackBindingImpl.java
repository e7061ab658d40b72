/*
 * Concrete binding for activity_feedback that maps the inflated views into a six-slot array, links
 * the included header as a child binding and keeps a dirty-flag word that decides when a rebind is
 * pending. The constructor calls mapBindings with the static include and id tables, hands the
 * slots to the base constructor, then marks everything dirty. Later header changes arrive through
 * onFieldChange and set flag 0x1. executeBindings clears the flags and pushes the header's own
 * pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray sparseIntArray;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the slot count: index 0 is the root, 1 is the included header, and 2 to 5 are the ids
    // listed in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
  }
  
  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed local field, the header, which onFieldChange receives as localFieldId
    // 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[5]
        , (MineHeaderBinding) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        );
    // Registers the header as a child of this binding so it is treated as part of it.
    setContainedBinding(this.mineHeader);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is replaced with a link back to this binding after its mapped tag was cleared
    // just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the flag with no variable behind it; setting only it still makes
            // hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
    }
    // The header is invalidated as well, otherwise its views would keep stale values after a full
    // invalidate.
    mineHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flags are clear, pending work in the header counts as pending
    // here.
    if (mineHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mineHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMineHeader((MineHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMineHeader(MineHeaderBinding MineHeader, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      // Only a change reported for all fields of the header sets flag 0x1; any other field id
      // returns false and leaves the flags alone.
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are reset before the header runs, so a change raised during executeBindingsOn is
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mineHeader);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineHeader
      flag 1 (0x2L): null
    flag mapping end*/
  static {
    // The include table is sized to the six slots; setIncludes(0, ...) records that view index 0
    // holds one mine_header include, placed at slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, 
            new String[] {"mine_header"},
            new int[] {1},
            new int[] {R.layout.mine_header});
    sparseIntArray = new SparseIntArray();
    // Each put maps a view id to its slot and must match the casts in the three-argument
    // constructor: layout_problems 2, tv_problem_tag 3, problems 4, feedback 5.
    sparseIntArray.put(R.id.layout_problems, 2);
    sparseIntArray.put(R.id.tv_problem_tag, 3);
    sparseIntArray.put(R.id.problems, 4);
    sparseIntArray.put(R.id.feedback, 5);
  }
}
