package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * View binding for the detail item layout. Both image views are required, and bind throws if
 * either one is absent.
 */
public final class ItemDetailBinding implements ViewBinding {

  /**
   * The root of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Reference to {@link R.id#detail_img}.
   */
  @NonNull
  public final ImageView detailImg;

  /**
   * Reference to {@link R.id#detail_player}.
   */
  @NonNull
  public final ImageView detailPlayer;

  public ItemDetailBinding(@NonNull final ConstraintLayout root, @NonNull final ImageView detailImg,
                           @NonNull final ImageView detailPlayer) {
    this.root = root;
    this.detailImg = detailImg;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates and binds the specified {@code R.layout.detail_item}.
   * @param inflater The {@link LayoutInflater} with which the view is to be inflated.
   * @return The {@link ItemDetailBinding}.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the specified view.
   * @param inflater The {@link LayoutInflater} with which the view is to be inflated.
   * @param parent The parent {@link ViewGroup} to attach to.
   * @param attachToParent Whether to attach to the {@link ViewGroup parent}.
   * @return The {@link ItemDetailBinding}.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root rather than the
    // parent. Passing the parent still lets its layout params apply.
    final View view = inflater.inflate(R.layout.detail_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the view.
   * @param rootView The view to bind.
   * @return The {@link ItemDetailBinding}.
   */
  @NonNull
  public static ItemDetailBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view and reports its id.
    int id = R.id.detail_img;
    final ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
    if (detailImg != null) {
      id = R.id.detail_player;
      final ImageView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer != null) {
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemDetailBinding((ConstraintLayout) rootView, detailImg, detailPlayer);
      }
    }
    // id still holds the last id looked up, which is the one that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
