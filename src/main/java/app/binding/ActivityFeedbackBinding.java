/*
 * Holds the views of the activity_feedback layout (two RecyclerViews, a ConstraintLayout, a
 * TextView and an included header binding) and creates instances through ViewDataBinding. Each
 * overload that takes no component forwards to its deprecated sibling with DataBindingUtil's
 * default component. Those siblings pass R.layout.activity_feedback to the framework and cast what
 * comes back. bind follows the same route for a view that was already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedback;

  /**
   * mineHeader is a nested binding for an included layout, not a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final MineHeaderBinding mineHeader;

  @NonNull
  public final ConstraintLayout layoutProblems;

  @NonNull
  public final RecyclerView problems;

  @NonNull
  public final TextView tvProblemTag;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * view arguments are stored as given, with no null check here.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedback, MineHeaderBinding mineHeader, ConstraintLayout layoutProblems,
      RecyclerView problems, TextView tvProblemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.mineHeader = mineHeader;
    this.layoutProblems = layoutProblems;
    this.problems = problems;
    this.tvProblemTag = tvProblemTag;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for activity_feedback;
    // root and attachToRoot keep LayoutInflater's meaning.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent and takes no layout params from
    // one.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
