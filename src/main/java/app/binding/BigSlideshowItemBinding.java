/*
 * Holds typed references to a layout whose root is a ConstraintLayout containing one PhotoView.
 * The inflate overloads inflate big_slideshow_item, add it to a parent when asked, and hand the
 * root to bind. bind looks up the PhotoView by ID and throws a NullPointerException naming that ID
 * if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class BigSlideshowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView bigImage;

  public BigSlideshowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView bigImage) {
    this.rootView = rootView;
    this.bigImage = bigImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigSlideshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigSlideshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means inflate returns the
    // layout's own root rather than the parent, so bind always receives the right view.
    View root = inflater.inflate(R.layout.big_slideshow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigSlideshowItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.detail_big_img;
      PhotoView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new BigSlideshowItemBinding((ConstraintLayout) rootView, bigImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
