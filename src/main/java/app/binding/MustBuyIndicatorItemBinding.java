/*
 * Wraps the must-buy indicator item layout, whose only exposed view is its FrameLayout root. No
 * child lookups are made, so bind succeeds for any FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.discount.R;

public final class MustBuyIndicatorItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MustBuyIndicatorItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MustBuyIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MustBuyIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.must_buy_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MustBuyIndicatorItemBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView, rather than storing null. A
    // non-null view that is not a FrameLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MustBuyIndicatorItemBinding((FrameLayout) rootView);
  }
}
