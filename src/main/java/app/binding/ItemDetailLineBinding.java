package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * View binding for the detail line item. The name text and both cut lines are required, and the
 * cut lines are typed as plain Views.
 */
public final class ItemDetailLineBinding implements ViewBinding {

  /**
   * The root of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Reference to {@link R.id#detail_line_name}.
   */
  @NonNull
  public final TextView detailLineName;

  /**
   * Reference to {@link R.id#l_cut_line}.
   */
  @NonNull
  public final View lCutLine;

  /**
   * Reference to {@link R.id#r_cut_line}.
   */
  @NonNull
  public final View rCutLine;

  public ItemDetailLineBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView detailLineName, @NonNull final View lCutLine,
      @NonNull final View rCutLine) {
    this.root = root;
    this.detailLineName = detailLineName;
    this.lCutLine = lCutLine;
    this.rCutLine = rCutLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates and binds the specified {@code R.layout.detail_line_item}.
   * @param inflater The {@link LayoutInflater} with which the view is to be inflated.
   * @return The {@link ItemDetailLineBinding}.
   */
  @NonNull
  public static ItemDetailLineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the specified view.
   * @param inflater The {@link LayoutInflater} with which the view is to be inflated.
   * @param parent The parent {@link ViewGroup} to attach to.
   * @param attachToParent Whether to attach to the {@link ViewGroup parent}.
   * @return The {@link ItemDetailLineBinding}.
   */
  @NonNull
  public static ItemDetailLineBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root, not the parent. The
    // parent still supplies layout params.
    final View view = inflater.inflate(R.layout.detail_line_item, parent, false);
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
   * @return The {@link ItemDetailLineBinding}.
   */
  @NonNull
  public static ItemDetailLineBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view and reports its id.
    int id = R.id.detail_line_name;
    // Lookups stop at the first null, so only one missing id is ever reported.
    final TextView detailLineName = ViewBindings.findChildViewById(rootView, id);
    if (detailLineName != null) {
      id = R.id.l_cut_line;
      final View lCutLine = ViewBindings.findChildViewById(rootView, id);
      if (lCutLine != null) {
        id = R.id.r_cut_line;
        final View rCutLine = ViewBindings.findChildViewById(rootView, id);
        if (rCutLine != null) {
          // Throws ClassCastException if the root is not a ConstraintLayout.
          return new ItemDetailLineBinding((ConstraintLayout) rootView, detailLineName, lCutLine,
                      rCutLine);
        }
      }
    }
    // id holds the last id tried, which is the one that was missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
