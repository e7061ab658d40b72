/*
 * Binds item_like_ad_layout, whose root is a NativeSelfRenderAdContainer, to its two
 * ConstraintLayouts, a ShapeableImageView, an ImageView ivClose and two TextViews. inflate
 * inflates the layout detached, optionally attaches it to parent, and passes the root to bind.
 * bind checks the six ids in the order cl_ad, cl_ad_express, img, iv_close, tv_ad, tv_desc and
 * stops at the first one it does not find.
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

import com.adroi.polyunion.view.NativeSelfRenderAdContainer;
import com.ixvirex.discount.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class InterestAdItemBinding implements ViewBinding {
  /**
   * The root is kept as the ad container type rather than a plain ViewGroup, so getRoot returns it
   * already typed and callers can use it without casting.
   */
  @NonNull
  public final NativeSelfRenderAdContainer rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAdExpress;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDesc;

  public InterestAdItemBinding(@NonNull NativeSelfRenderAdContainer rootView,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clAdExpress,
      @NonNull ShapeableImageView img, @NonNull ImageView ivClose, @NonNull TextView tvAd,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.clAdExpress = clAdExpress;
    this.img = img;
    this.ivClose = ivClose;
    this.tvAd = tvAd;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public NativeSelfRenderAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is item_like_ad_layout; because bind casts its root to
    // NativeSelfRenderAdContainer, that layout's root must be of that type.
    View root = inflater.inflate(R.layout.item_like_ad_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if cl_ad and cl_ad_express exist but img does not, the block ends with id set to
    // R.id.img. The exception then names img's resource, and iv_close, tv_ad and tv_desc are never
    // searched.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_ad_express;
      ConstraintLayout clAdExpress = ViewBindings.findChildViewById(rootView, id);
      if (clAdExpress == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All six children are non-null here; the cast throws ClassCastException if the root is not
      // a NativeSelfRenderAdContainer.
      return new InterestAdItemBinding((NativeSelfRenderAdContainer) rootView, clAd, clAdExpress,
          img, ivClose, tvAd, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
