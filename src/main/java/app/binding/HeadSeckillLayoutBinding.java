/*
 * Collects the views of head_seckill_layout (a ZkCountdownView, a date TextView, a RecyclerView,
 * and an image and two texts for the empty state) into one holder whose root LinearLayout also
 * serves as contentLayout. inflate inflates without attaching, optionally adds the view to the
 * parent and hands it to bind. bind looks up each child by id in a fixed order. It then either
 * builds the holder or throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.eltavo.discount.ui.main.home.recommend.adapter.ZkCountdownView;

public final class HeadSeckillLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZkCountdownView countdownView;

  @NonNull
  public final TextView dateClock;

  @NonNull
  public final ImageView ivNogoods;

  @NonNull
  public final RecyclerView seckillList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvNogoodsFirst;

  @NonNull
  public final TextView tvNogoodsSecond;

  public HeadSeckillLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZkCountdownView countdownView, @NonNull TextView dateClock,
      @NonNull ImageView ivNogoods, @NonNull RecyclerView seckillList,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvNogoodsFirst,
      @NonNull TextView tvNogoodsSecond) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.dateClock = dateClock;
    this.ivNogoods = ivNogoods;
    this.seckillList = seckillList;
    this.contentLayout = contentLayout;
    this.tvNogoodsFirst = tvNogoodsFirst;
    this.tvNogoodsSecond = tvNogoodsSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSeckillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSeckillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind casts to
    // LinearLayout; passing parent still lets inflation resolve layout params.
    View root = inflater.inflate(R.layout.head_seckill_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSeckillLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several ids are missing only the first one is reported.
    missingId: {
      // The field is named countdownView but the id is count_down_time; renaming either side must
      // keep the two paired.
      ZkCountdownView countdownView = ViewBindings.findChildViewById(rootView, R.id.count_down_time);
      if (countdownView == null) {
        id = R.id.count_down_time;
        break missingId;
      }
      TextView dateClock = ViewBindings.findChildViewById(rootView, R.id.date_clock);
      if (dateClock == null) {
        id = R.id.date_clock;
        break missingId;
      }
      ImageView ivNogoods = ViewBindings.findChildViewById(rootView, R.id.iv_nogoods);
      if (ivNogoods == null) {
        id = R.id.iv_nogoods;
        break missingId;
      }
      RecyclerView seckillList = ViewBindings.findChildViewById(rootView, R.id.seckill_list);
      if (seckillList == null) {
        id = R.id.seckill_list;
        break missingId;
      }
      // contentLayout is the root itself, not a looked-up child, so contentLayout and rootView are always
      // the same LinearLayout. If the layout root changes type, this cast throws before any later
      // lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;
      TextView tvNogoodsFirst = ViewBindings.findChildViewById(rootView, R.id.tv_nogoods_first);
      if (tvNogoodsFirst == null) {
        id = R.id.tv_nogoods_first;
        break missingId;
      }
      TextView tvNogoodsSecond = ViewBindings.findChildViewById(rootView, R.id.tv_nogoods_second);
      if (tvNogoodsSecond == null) {
        id = R.id.tv_nogoods_second;
        break missingId;
      }

      // Casting rootView again yields the same object as contentLayout.
      return new HeadSeckillLayoutBinding((LinearLayout) rootView, countdownView, dateClock,
          ivNogoods, seckillList, contentLayout, tvNogoodsFirst, tvNogoodsSecond);
    }
    // getResourceName turns the id into a package:type/name string for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
