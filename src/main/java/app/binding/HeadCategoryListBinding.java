/*
 * Binds head_category_list_layout, whose top-level view is a RecyclerView that serves as both
 * rootView and list. inflate inflates it unattached, optionally adds it to the parent, and passes
 * it to bind. bind rejects null and otherwise casts the root twice, once for each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.discount.R;

public final class HeadCategoryListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public HeadCategoryListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_category_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCategoryListBinding bind(@NonNull View rootView) {
    // Rejecting null here gives an immediate error; otherwise the casts would accept null and the
    // binding would hold null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new HeadCategoryListBinding((RecyclerView) rootView, list);
  }
}
