/*
 * Concrete data binding for chat_item_from_remote that has no variables and no bound expressions.
 * The first constructor lets mapBindings fill a two-slot array. The second casts slot 0 to the
 * root ConstraintLayout and slot 1 to the content TextView, then marks the binding dirty;
 * executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public class ChatItemFromRemoteBindingImpl extends ChatItemFromRemoteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content, 1);
  }

  // long field to indicate when bindings are dirty
  public long mDirtyFlags = -1L;

  public ChatItemFromRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ChatItemFromRemoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[1]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    // The root's tag is cleared first, then setRootTag stores this binding on the root so the
    // library can find the binding from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit, because the layout has no variables or observed fields to
        // track.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
