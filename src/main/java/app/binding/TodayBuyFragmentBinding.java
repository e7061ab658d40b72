/*
 * Holds the views of the today-buy fragment layout: a LinearLayout root, an AppBarLayout, an
 * ImageView, a RecyclerView and a TextView. inflate inflates the layout detached, attaches it only
 * on request and delegates to bind. bind resolves the four children in fixed order and throws on
 * the first one missing, so the public fields of an instance built there are never null.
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
import com.google.android.material.appbar.AppBarLayout;

public final class TodayBuyFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public TodayBuyFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies parent's layout params only. The manual addView
    // attaches when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_today_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayBuyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go appbar, ib_back, rc_list, tv_title. With ib_back and tv_title both absent, the
      // block breaks at ib_back and only that id is reported.
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ib_back;
      // The result is assigned as an ImageView, so a view carrying ib_back of another type throws
      // ClassCastException here instead of the missing-view exception.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rc_list;
      // rc_list must resolve to an androidx RecyclerView for this assignment to succeed.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child lookup has succeeded.
      return new TodayBuyFragmentBinding((LinearLayout) rootView, appBar, backButton, recyclerView,
          titleText);
    }
    // id still holds the failing id; getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
