package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the search bar. The root is the app bar layout itself, and root and
 * appBarLayout always hold the same instance.
 */
public final class LayoutSearchBarBinding implements ViewBinding {

  /**
   * The root of this binding.
   */
  @NonNull
  public final AppBarLayout root;

  /**
   * The root view, as the app bar layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Reference to {@link R.id#imageViewBack}.
   */
  @NonNull
  public final ImageView imageViewBack;

  /**
   * Reference to {@link R.id#searchArea}.
   */
  @NonNull
  public final LinearLayout searchArea;

  /**
   * Reference to {@link com.ixvirex.discount.R.id#top}.
   */
  @NonNull
  public final LinearLayout topArea;

  public LayoutSearchBarBinding(@NonNull final AppBarLayout root,
      @NonNull final AppBarLayout appBarLayout, @NonNull final ImageView imageViewBack,
      @NonNull final LinearLayout searchArea, @NonNull final LinearLayout topArea) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.imageViewBack = imageViewBack;
    this.searchArea = searchArea;
    this.topArea = topArea;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutSearchBarBinding} from the given {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} for creating the new instance
   */
  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link LayoutSearchBarBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   * @param inflater The {@link LayoutInflater} for creating the new instance
   * @param parent The {@link ViewGroup} to attach the inflated root view to
   * @param attachToParent Whether to attach the inflated root view to the parent
   */
  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the bar root, not the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated {@link View} to the identifier field of an
   * instance of {@link LayoutSearchBarBinding}
   * @param rootView The root view to bind the {@link LayoutSearchBarBinding} to
   */
  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    final AppBarLayout appBarLayout = ((AppBarLayout) rootView);
    // The root cast runs before any lookup. A root of the wrong type therefore throws
    // ClassCastException instead of the missing-view error.
    int id = R.id.imageViewBack;
    ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
    if (imageViewBack != null) {
      id = R.id.searchArea;
      LinearLayout searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea != null) {
        id = com.ixvirex.discount.R.id.top;
        LinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
        if (topArea != null) {
          return new LayoutSearchBarBinding(appBarLayout, appBarLayout, imageViewBack, searchArea,
              topArea);
        }
      }
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
