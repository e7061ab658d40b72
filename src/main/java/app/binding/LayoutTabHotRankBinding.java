/*
 * Binds the hot-rank tab layout: an ImageView indicator and a title TextView under a
 * LinearLayoutCompat root. inflate builds the tree unattached and attaches it only on request.
 * bind resolves both children by ID and throws on the first one absent instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class LayoutTabHotRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView titleText;

  public LayoutTabHotRankBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView indicator,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabHotRankBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw below can name it; indicator is checked first,
    // then textViewTitle.
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The field titleText is bound from the ID textViewTitle, so renaming one side does not
      // rename the other.
      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new LayoutTabHotRankBinding((LinearLayoutCompat) rootView, indicator, titleText);
    }
    // Reached only by break; for example, a layout lacking textViewTitle yields that ID's resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
