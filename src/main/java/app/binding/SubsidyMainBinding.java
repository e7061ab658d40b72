/*
 * Binds the activity_subsidy_main layout: inflate builds the tree and hands it to bind, which
 * finds a FragmentContainerView and an included search bar by id and keeps them, with the root
 * ConstraintLayout, in final fields. The include is wrapped in its own LayoutSearchBarBinding, so
 * its inner views come through that nested binding. A missing id ends in a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class SubsidyMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding for the included layout rather than a raw view.
   */
  @NonNull
  public final LayoutSearchBarBinding searchLayout;

  public SubsidyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LayoutSearchBarBinding searchLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsidyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsidyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_subsidy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsidyMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // The include's root is found as a plain View and only then bound, so the nested binding
      // does its own checks on the views inside it.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBarBinding binding_searchLayout = LayoutSearchBarBinding.bind(searchLayout);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SubsidyMainBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_searchLayout);
    }
    // The full package:type/entry name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
