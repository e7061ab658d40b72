package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

/**
 * Abstract data binding for R.layout.activity_footprint; MineFragmentBinding supplies the setters.
 */
public abstract class AbstractMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final MineHeaderBinding header;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final TextView tvEmptyTag;

  @NonNull
  public final TextView bottomTipView;

  @Bindable
  public Boolean mHasFollowed;

  @Bindable
  public Boolean mIsAllSelected;

  @Bindable
  public Boolean mIsEmpty;

  @Bindable
  public Boolean mEditMode;

  @Bindable
  public Boolean mSelectionEmpty;

  public AbstractMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, FrameLayout bottomLayout, MineHeaderBinding header, ImageView imgEmpty,
      TextView btnHome, RecyclerView recyclerView, TextView btnSelectAll, TextView tvEmptyTag,
      TextView bottomTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.bottomLayout = bottomLayout;
    this.header = header;
    this.imgEmpty = imgEmpty;
    this.btnHome = btnHome;
    this.recyclerView = recyclerView;
    this.btnSelectAll = btnSelectAll;
    this.tvEmptyTag = tvEmptyTag;
    this.bottomTipView = bottomTipView;
  }

  public abstract void setHasFollowed(@Nullable Boolean hasFollowed);

  public abstract void setIsAllSelected(@Nullable Boolean isAllSelected);

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  public abstract void setEditMode(@Nullable Boolean editMode);

  public abstract void setSelectionEmpty(@Nullable Boolean selectionEmpty);

  @Nullable
  public Boolean getHasFollowed() {
    return mHasFollowed;
  }

  @Nullable
  public Boolean getIsAllSelected() {
    return mIsAllSelected;
  }

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  @Nullable
  public Boolean getSelectionEmpty() {
    return mSelectionEmpty;
  }

  @NonNull
  public static AbstractMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_footprint, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
