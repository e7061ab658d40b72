/*
 * Concrete binding for the feedback item. mapBindings collects the root, title and go views into a
 * three-slot array, and the second constructor assigns those slots to the inherited fields. A long
 * bit mask records whether a rebind is pending: invalidateAll raises it and requests a rebind, and
 * executeBindings clears it. setVariable routes numeric variable ids to the three Boolean setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public class FeedbackItemBindingImpl extends FeedbackItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * title maps to slot 1 and go to slot 2. Slot 0 is the root, which gives the array size 3 passed
   * to mapBindings.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.title, 1);
    VIEW_IDS.put(com.ixvirex.discount.R.id.go, 2);
  }

  /**
   * Starts at -1, with all bits set, and is overwritten with 8 by invalidateAll in the
   * constructor; any nonzero value counts as pending.
   */
  public long pendingBits = -1;

  public FeedbackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  public FeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 registers no observable fields, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag left on rootLayout after mapping, then setRootTag marks root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Guarded by the same lock as hasPendingBindings and invalidateAll, so the mask is read and
    // written under one monitor.
    synchronized(this) {
        pendingBits = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingBits != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        pendingBits = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Example: setVariable(6, Boolean.TRUE) stores goVisible and returns true. An id other than 6,
    // 12 or 4 leaves every field unchanged and returns false, and a non-Boolean value for a known
    // id throws ClassCastException.
    if (6 == variableId) {
        setGoVisible((Boolean) variable);
    } else    if (12 == variableId) {
        setErrorVisible((Boolean) variable);
    } else    if (4 == variableId) {
        setTitleVisible((Boolean) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setTitleVisible(@Nullable Boolean titleVisible) {
    this.titleVisible = titleVisible;
  }

  public void setGoVisible(@Nullable Boolean goVisible) {
    this.goVisible = goVisible;
  }

  public void setErrorVisible(@Nullable Boolean errorVisible) {
    this.errorVisible = errorVisible;
  }
}
