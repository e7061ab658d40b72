/*
 * Binds head_banner_recommend, a layout whose root is itself a RecyclerView, so rootView and list
 * refer to the same object. inflate creates the view unattached, adds it to the parent on request,
 * and calls bind. bind needs no ID lookup: it checks for null and casts the root.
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

public final class HeadBannerRecommendBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public HeadBannerRecommendBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBannerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBannerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_banner_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBannerRecommendBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, because casting null does not throw,
    // and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new HeadBannerRecommendBinding((RecyclerView) rootView, list);
  }
}
