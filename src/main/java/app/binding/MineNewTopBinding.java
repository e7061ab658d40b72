package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * View binding for R.layout.mine_new_top. Every field is non-null once bind returns, because bind
 * throws rather than build a binding with a view missing.
 */
public final class MineNewTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btGoVipCenter;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvFeedback;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvUnlogin;

  @NonNull
  public final TextView tvUserName;

  public MineNewTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btGoVipCenter,
      @NonNull ImageView ivIdentify, @NonNull ImageView ivSettings, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvDesc, @NonNull ImageView tvFeedback, @NonNull TextView tvMe,
      @NonNull TextView tvUnlogin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btGoVipCenter = btGoVipCenter;
    this.ivIdentify = ivIdentify;
    this.ivSettings = ivSettings;
    this.ivUserIcon = ivUserIcon;
    this.tvDesc = tvDesc;
    this.tvFeedback = tvFeedback;
    this.tvMe = tvMe;
    this.tvUnlogin = tvUnlogin;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for it. Attaching happens
    // separately below, so with attachToParent false the view stays detached.
    View root = inflater.inflate(R.layout.mine_new_top, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewTopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view in
    // this order.
    missingId: {
      id = R.id.bt_go_vip_center;
      TextView btGoVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (btGoVipCenter == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      ImageView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_unlogin;
      TextView tvUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlogin == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MineNewTopBinding((ConstraintLayout) rootView, btGoVipCenter, ivIdentify,
          ivSettings, ivUserIcon, tvDesc, tvFeedback, tvMe, tvUnlogin, tvUserName);
    }
    // The failure is reported as a NullPointerException carrying the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
