/*
 * Binds the activity_news_goods layout, giving typed access to an app bar, a back image, a tab
 * indicator, a search row, a top row and a pager. inflate creates the view tree and passes its
 * root to bind. bind looks up the six required views by id in declaration order and builds the
 * binding only when all are present. The first missing id stops the lookup and is reported by
 * resource name in a NullPointerException, so a returned binding always holds all seven views,
 * root included. The pager is the older androidx.viewpager ViewPager, not ViewPager2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvirex.discount.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewsGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views exactly as bind found them. Nothing is looked up or checked here, so the
   * arguments must come from the same inflated tree.
   */
  public ActivityNewsGoodsBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull ImageView back, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout search, @NonNull LinearLayout top, @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.back = back;
    this.magicIndicator = magicIndicator;
    this.search = search;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root then gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so root is the layout's own root,
    // and attaching is done manually just below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_news_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // This is the same R class as the imported one, written out in full, so the lookup behaves
      // like the others.
      id = com.ixvirex.discount.R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the layout's root, or the cast throws
      // ClassCastException even though every child was found.
      return new ActivityNewsGoodsBinding((ConstraintLayout) rootView, appBar, back, magicIndicator,
          search, top, viewPager);
    }
    // id holds the first id whose lookup returned null. For example, a layout lacking
    // magic_indicator reports it even if search, top and view_pager are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
