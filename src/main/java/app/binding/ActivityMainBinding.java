/*
 * Wraps the activity_main layout so callers reach its bottom navigation bar, pager and progress
 * views through typed fields instead of repeated id lookups. An instance comes from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a view the caller
 * already holds. bind resolves each required view by id in a fixed order and either returns a
 * binding holding all of them or throws, so a returned binding never has an unset field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.discount.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Only bind calls this with views it has already found. A caller building one by hand must pass
   * views from the same inflated tree.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager2 viewPager,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgress) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container. Use the
    // three-argument form when the root's own width and height attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the inflater returns the
    // layout's own root rather than parent, and parent only supplies layout parameters. Attaching
    // is done on the next line instead. parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, after all four lookups have succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, viewPager,
          progressBar, rlProgress);
    }
    // id still holds the lookup that failed. For example, if bottom_navigation_view is found but
    // mainViewPager is not, the message names mainViewPager and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
