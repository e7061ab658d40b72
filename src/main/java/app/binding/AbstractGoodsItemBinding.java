package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for R.layout.footprint_item2; GoodsItemBinding supplies the setters.
 */
public abstract class AbstractGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOriginal;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView useAttentionView;

  @Bindable
  public Boolean mHasCoupon;

  @Bindable
  public Boolean mEditMode;

  @Bindable
  public Boolean mChecked;

  @Bindable
  public Boolean mSelected;

  public AbstractGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, ConstraintLayout rootLayout, TextView name, TextView price,
      TextView priceOriginal, CheckBox checkBox, ImageView thumb, TextView tvPricePrefix,
      TextView useAttentionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.rootLayout = rootLayout;
    this.name = name;
    this.price = price;
    this.priceOriginal = priceOriginal;
    this.checkBox = checkBox;
    this.thumb = thumb;
    this.tvPricePrefix = tvPricePrefix;
    this.useAttentionView = useAttentionView;
  }

  public abstract void setHasCoupon(@Nullable Boolean hasCoupon);

  public abstract void setEditMode(@Nullable Boolean editMode);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getHasCoupon() {
    return mHasCoupon;
  }

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}
