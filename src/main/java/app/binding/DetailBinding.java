/*
 * Binds the activity_detail layout: inflate builds the view tree and hands it to bind, which looks
 * up ten required child views by id and stores them, with the root ConstraintLayout, in final
 * public fields. bind can also wrap a tree inflated elsewhere, but it throws as soon as one id is
 * not found, so a returned binding never holds a null view. The binding only holds references; it
 * sets no state on the views itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind gets it by casting the passed view, not
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final TextView detailBuy;

  /**
   * detailLoad and detailLoadError are separate ConstraintLayout containers; nothing here changes
   * their visibility, so the caller decides which panel shows.
   */
  @NonNull
  public final ConstraintLayout detailLoad;

  @NonNull
  public final ConstraintLayout detailLoadError;

  @NonNull
  public final SVGAImageView detailLoadSvg;

  @NonNull
  public final RecyclerView detailRc;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView reloadText;

  @NonNull
  public final TextView settingText;

  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailBack,
      @NonNull TextView detailBuy, @NonNull ConstraintLayout detailLoad,
      @NonNull ConstraintLayout detailLoadError, @NonNull SVGAImageView detailLoadSvg,
      @NonNull RecyclerView detailRc, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull TextView reloadText, @NonNull TextView settingText) {
    this.rootView = rootView;
    this.detailBack = detailBack;
    this.detailBuy = detailBuy;
    this.detailLoad = detailLoad;
    this.detailLoadError = detailLoadError;
    this.detailLoadSvg = detailLoadSvg;
    this.detailRc = detailRc;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.reloadText = reloadText;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it
    // without adding the view; attaching happens separately below, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early, id still holds exactly
    // the first id that was not found.
    int id;
    missingId: {
      id = R.id.detail_back;
      ImageView detailBack = ViewBindings.findChildViewById(rootView, id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.detail_buy;
      TextView detailBuy = ViewBindings.findChildViewById(rootView, id);
      if (detailBuy == null) {
        break missingId;
      }

      id = R.id.detail_load;
      ConstraintLayout detailLoad = ViewBindings.findChildViewById(rootView, id);
      if (detailLoad == null) {
        break missingId;
      }

      id = R.id.detail_load_error;
      ConstraintLayout detailLoadError = ViewBindings.findChildViewById(rootView, id);
      if (detailLoadError == null) {
        break missingId;
      }

      id = R.id.detail_load_svg;
      SVGAImageView detailLoadSvg = ViewBindings.findChildViewById(rootView, id);
      if (detailLoadSvg == null) {
        break missingId;
      }

      id = R.id.detail_rc;
      RecyclerView detailRc = ViewBindings.findChildViewById(rootView, id);
      if (detailRc == null) {
        break missingId;
      }

      id = R.id.imageView_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.textView_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.textView_reload;
      TextView reloadText = ViewBindings.findChildViewById(rootView, id);
      if (reloadText == null) {
        break missingId;
      }

      id = R.id.textView_setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DetailBinding((ConstraintLayout) rootView, detailBack, detailBuy, detailLoad,
          detailLoadError, detailLoadSvg, detailRc, errorImage, errorText, reloadText, settingText);
    }
    // getResourceName returns the full package:type/entry form, so a missing detail_rc yields a
    // message ending in the package name followed by :id/detail_rc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
