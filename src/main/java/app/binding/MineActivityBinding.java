/*
 * Binds a root layout that holds an included header binding and one label showing a fixed prefix
 * followed by mText. The constructor maps six view slots, registers the header and calls
 * invalidateAll, so the first executeBindings pass fills the label. setText and header field
 * changes set dirty bits under the object lock. executeBindings takes and clears those bits,
 * rewrites the label only for the text or full-rebind bit, and always forwards to the header.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

/**
 * Fields text and toolbarInclude are inherited from ActivityAboutBinding. This class only adds the
 * root and the version label.
 */
public class MineActivityBinding extends ActivityAboutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  // bit 0: included header changed, bit 1: text changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  static {
    // Six slots to match the count given to mapBindings. The include sits inside the view in slot
    // 0, and its binding lands in slot 2, which the constructor casts to MineHeaderBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"mine_header"},
        new int[] {2},
        new int[] {R.layout.mine_header});
    sViewsWithIds = new SparseIntArray();
    // Slots 3, 4 and 5 must match the superclass constructor casts: 3 ImageView, 4 RecyclerView, 5
    // TextView.
    sViewsWithIds.put(com.ixvirex.discount.R.id.icon, 3);
    sViewsWithIds.put(R.id.recycle1, 4);
    sViewsWithIds.put(R.id.archival, 5);
  }

  public MineActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MineActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: only toolbarInclude is observed, as local field id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (MineHeaderBinding) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        );
    // Makes this binding the header's container, so a rebind the header requests is routed through
    // this binding.
    setContainedBinding(this.toolbarInclude);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned. It sets the full-rebind bit, so the label is
    // filled on the first pass even if setText is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: any pending bits are replaced by the full-rebind bit, which
        // already covers the label.
        mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // Only this variable id is handled; any other id returns false to tell the caller the
      // variable was not set here.
      case 14 :
        setText((String) variable);
        variableSet = true;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included header observes the same lifecycle as this binding.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMineHeaderChanged((MineHeaderBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onMineHeaderChanged(MineHeaderBinding MineHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only fieldId 0 sets the header bit; any other field id returns false and changes
            // nothing.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setText that arrives during binding sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textJavaLangStringText = null;
    java.lang.String androidTextStringVersion = null;

    textJavaLangStringText = mText;

    // 0x6 is the text bit plus the full-rebind bit. After the constructor the flags are 0x4, and
    // after setText they are 0x2; both pass. A header-only change (0x1) leaves the label
    // untouched. If mText is null, the concatenation yields the prefix followed by null.
    if ((dirtyFlags & 0x6L) != 0) {
        androidTextStringVersion = ("版本" + textJavaLangStringText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, androidTextStringVersion);
    }
    // Runs on every pass whatever the bits, so the header's pending bindings are flushed together
    // with this binding's.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
