/*
 * Binds the search view layout, whose root LinearLayout is also exposed as searchArea, so bind
 * needs no child lookups. inflate creates the tree unattached and adds it to the parent only on
 * request. bind checks for null, casts the root and passes it for both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.discount.R;

public final class LayoutSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchArea;

  public LayoutSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchArea) {
    this.rootView = rootView;
    this.searchArea = searchArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null view before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchArea and rootView are the same object.
    LinearLayout searchArea = (LinearLayout) rootView;

    // Both casts throw ClassCastException if the root is not a LinearLayout.
    return new LayoutSearchViewBinding((LinearLayout) rootView, searchArea);
  }
}
