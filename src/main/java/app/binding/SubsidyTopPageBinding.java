/*
 * Binds the fragment_subsidy_top_page layout, whose root is itself a RecyclerView: bind performs
 * no child lookup and stores the same root object both as rootView and as pageList.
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

public final class SubsidyTopPageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RecyclerView pageList;

  public SubsidyTopPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView pageList) {
    this.rootView = rootView;
    this.pageList = pageList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsidyTopPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsidyTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subsidy_top_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsidyTopPageBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs; without it, a cast of null would
    // succeed and store null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView pageList = (RecyclerView) rootView;
    return new SubsidyTopPageBinding((RecyclerView) rootView, pageList);
  }
}
