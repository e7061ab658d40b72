/*
 * Binds the mine_new_top layout: inflate builds the tree and passes it to bind, which looks up
 * nine required child views by id and keeps them, with the root ConstraintLayout, in final fields.
 * The first missing id stops the lookup and is reported in a NullPointerException, so a built
 * binding never holds null views.
 */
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

public final class MineNewTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * goVipCenter is a TextView, looked up by id bt_go_vip_center.
   */
  @NonNull
  public final TextView goVipCenter;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView tvDesc;

  /**
   * feedback is typed ImageView although its id is tv_feedback; findChildViewById casts to the
   * declared type, so if the view under that id is not an ImageView, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView feedback;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvUnlogin;

  @NonNull
  public final TextView tvUserName;

  public MineNewTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goVipCenter,
      @NonNull ImageView ivIdentify, @NonNull ImageView settings, @NonNull ImageView userIcon,
      @NonNull TextView tvDesc, @NonNull ImageView feedback, @NonNull TextView tvMe,
      @NonNull TextView tvUnlogin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.goVipCenter = goVipCenter;
    this.ivIdentify = ivIdentify;
    this.settings = settings;
    this.userIcon = userIcon;
    this.tvDesc = tvDesc;
    this.feedback = feedback;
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
    // Inflates with attach false and adds the view itself afterwards; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_new_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; lookups run in
    // field order, so only the first absent view is reported.
    missingId: {
      id = R.id.bt_go_vip_center;
      TextView goVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (goVipCenter == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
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

      // Reached only when all nine views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new MineNewTopBinding((ConstraintLayout) rootView, goVipCenter, ivIdentify,
          settings, userIcon, tvDesc, feedback, tvMe, tvUnlogin, tvUserName);
    }
    // The message carries the full package:type/entry resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
