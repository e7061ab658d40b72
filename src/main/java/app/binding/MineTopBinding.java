/*
 * Binds the mine_top layout: inflate builds the tree and passes it to bind, which looks up four
 * required child views by id and keeps them, with the root ConstraintLayout, in final fields; a
 * missing id ends in a NullPointerException naming it.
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

public final class MineTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * goVipCenter holds the view with id feedback and identify holds the view with id settings, so
   * the field names differ from the ids they are found by.
   */
  @NonNull
  public final ImageView goVipCenter;

  @NonNull
  public final ImageView identify;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  public MineTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goVipCenter,
      @NonNull ImageView identify, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.goVipCenter = goVipCenter;
    this.identify = identify;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out reports the first missing view. Views are
    // checked in the order goVipCenter, identify, user_icon, user_name.
    missingId: {
      id = R.id.feedback;
      ImageView goVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (goVipCenter == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView identify = ViewBindings.findChildViewById(rootView, id);
      if (identify == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new MineTopBinding((ConstraintLayout) rootView, goVipCenter, identify, userIcon,
          userName);
    }
    // The full package:type/entry resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
