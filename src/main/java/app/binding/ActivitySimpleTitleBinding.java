/*
 * Binds the activity_simple_title layout with plain view binding: a LinearLayoutCompat root
 * holding an app bar, a fragment container, a back image, a title text and a top RelativeLayout.
 * Both inflate overloads inflate detached, optionally add the root to parent, and end in bind.
 * bind finds each child by id and either returns a complete binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySimpleTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout top;

  public ActivitySimpleTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView imageViewBack, @NonNull TextView titleText,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentContainer = fragmentContainer;
    this.imageViewBack = imageViewBack;
    this.titleText = titleText;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself rather than parent,
    // which bind needs for its cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_simple_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleTitleBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first view that was not found.
    int id;
    // Any missing view breaks out of this block to the throw below; the return is reached only
    // when all five lookups succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.ixvirex.discount.R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivitySimpleTitleBinding((LinearLayoutCompat) rootView, appbar,
          fragmentContainer, imageViewBack, titleText, top);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
