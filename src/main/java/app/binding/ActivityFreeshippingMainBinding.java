/*
 * Wraps the views of the free-shipping main layout: it inflates or receives the root view, looks
 * up a fragment container and an included search bar by id, and returns one object holding typed
 * references to them. Both inflate paths end in bind, so they share its lookups and its failure
 * rule.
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

public final class ActivityFreeshippingMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LayoutSearchBarFreeShippingBinding searchLayout;

  public ActivityFreeshippingMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LayoutSearchBarFreeShippingBinding searchLayout) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFreeshippingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeshippingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added by addView below only when
    // asked; with attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_freeshipping_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeshippingMainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found and the exception message can report it.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBarFreeShippingBinding binding_searchLayout = LayoutSearchBarFreeShippingBinding.bind(searchLayout);

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFreeshippingMainBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
