/*
 * Binds the fragment_freeshipping_main layout, whose root must be a FrameLayout, to typed fields:
 * two CardViews, two ImageViews, two TextViews, three RecyclerViews and a SmartRefreshLayout.
 * inflate always inflates without attaching, adds the root to parent itself when asked, and then
 * hands the root to bind. bind looks up each required child by id in a fixed order. It either
 * builds the binding from all ten views or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFreeshippingMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardArea;

  @NonNull
  public final CardView cardArea2;

  @NonNull
  public final ImageView groupOrange;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final TextView newerTitle;

  @NonNull
  public final RecyclerView recyclerView1st;

  @NonNull
  public final RecyclerView recyclerView2nd;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewGroup;

  public FragmentFreeshippingMainBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardArea, @NonNull CardView cardArea2, @NonNull ImageView groupOrange,
      @NonNull ImageView imageViewMore, @NonNull TextView newerTitle,
      @NonNull RecyclerView recyclerView1st, @NonNull RecyclerView recyclerView2nd,
      @NonNull RecyclerView recyclerViewBottom, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewGroup) {
    this.rootView = rootView;
    this.cardArea = cardArea;
    this.cardArea2 = cardArea2;
    this.groupOrange = groupOrange;
    this.imageViewMore = imageViewMore;
    this.newerTitle = newerTitle;
    this.recyclerView1st = recyclerView1st;
    this.recyclerView2nd = recyclerView2nd;
    this.recyclerViewBottom = recyclerViewBottom;
    this.refreshLayout = refreshLayout;
    this.textViewGroup = textViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not one of its children.
    return rootView;
  }

  @NonNull
  public static FragmentFreeshippingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeshippingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attaching
    // is done below, because inflating with attachment would return parent instead of the root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_freeshipping_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeshippingMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so any break leaves id naming the view
    // that was not found. Example: if cardArea and cardArea2 are found but groupOrange is not, the
    // block ends there with id set to R.id.groupOrange, and the other seven views are never
    // searched.
    missingId: {
      id = R.id.cardArea;
      CardView cardArea = ViewBindings.findChildViewById(rootView, id);
      if (cardArea == null) {
        break missingId;
      }

      id = R.id.cardArea2;
      CardView cardArea2 = ViewBindings.findChildViewById(rootView, id);
      if (cardArea2 == null) {
        break missingId;
      }

      id = R.id.groupOrange;
      ImageView groupOrange = ViewBindings.findChildViewById(rootView, id);
      if (groupOrange == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.newerTitle;
      TextView newerTitle = ViewBindings.findChildViewById(rootView, id);
      if (newerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView1st;
      RecyclerView recyclerView1st = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1st == null) {
        break missingId;
      }

      id = R.id.recyclerView2nd;
      RecyclerView recyclerView2nd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2nd == null) {
        break missingId;
      }

      id = R.id.recyclerViewBottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewGroup;
      TextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when a
      // view from another layout is passed to bind.
      return new FragmentFreeshippingMainBinding((FrameLayout) rootView, cardArea, cardArea2,
          groupOrange, imageViewMore, newerTitle, recyclerView1st, recyclerView2nd,
          recyclerViewBottom, refreshLayout, textViewGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
