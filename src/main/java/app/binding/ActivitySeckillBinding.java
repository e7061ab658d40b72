/*
 * Wraps the seckill layout, whose only exposed view is its ConstraintLayout root, so bind looks up
 * no children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.discount.R;

public final class ActivitySeckillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySeckillBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeckillBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a named message before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a ConstraintLayout.
    return new ActivitySeckillBinding((ConstraintLayout) rootView);
  }
}
