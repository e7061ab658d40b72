package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.discount.R;
import com.eltavo.discount.ui.main.mine.PageIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for the mine fragment layout. Two of its entries are included layouts, exposed as
 * their own binding objects rather than as bare views. Every entry is required.
 */
public final class FragmentMineBinding implements ViewBinding {

  /**
   * The root of this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Reference to {@link R.id#adv}.
   */
  @NonNull
  public final ViewPager2 adv;

  /**
   * Reference to {@link R.id#iv_top_bg}.
   */
  @NonNull
  public final ImageView topBg;

  /**
   * Reference to {@link R.id#magic_indicator}.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Reference to {@link R.id#new_top}.
   */
  @NonNull
  public final MineNewTopBinding newTop;

  /**
   * Reference to {@link R.id#old_top}.
   */
  @NonNull
  public final MineTopBinding oldTop;

  /**
   * Reference to {@link R.id#page_indicator_view}.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Reference to {@link com.ixvirex.discount.R.id#top}.
   */
  @NonNull
  public final ConstraintLayout top;

  /**
   * Reference to {@link R.id#view_pager}.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMineBinding(@NonNull final ConstraintLayout root,
      @NonNull final ViewPager2 adv, @NonNull final ImageView topBg,
      @NonNull final MagicIndicator magicIndicator, @NonNull final MineNewTopBinding newTop,
      @NonNull final MineTopBinding oldTop, @NonNull final PageIndicatorView pageIndicatorView,
      @NonNull final ConstraintLayout top, @NonNull final ViewPager2 viewPager) {
    this.root = root;
    this.adv = adv;
    this.topBg = topBg;
    this.magicIndicator = magicIndicator;
    this.newTop = newTop;
    this.oldTop = oldTop;
    this.pageIndicatorView = pageIndicatorView;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link FragmentMineBinding} from the given {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} for creating the new instance
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentMineBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   * @param inflater The {@link LayoutInflater} for creating the new instance
   * @param parent The {@link ViewGroup} to attach the inflated root view to
   * @param attachToParent Whether to attach the inflated root view to the parent
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, not the parent.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated {@link View} to the identifier field of an
   * instance of {@link FragmentMineBinding}
   * @param rootView The root view to bind the {@link FragmentMineBinding} to
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id = R.id.adv;
    final ViewPager2 adv = ViewBindings.findChildViewById(rootView, id);
    if (adv != null) {
      id = R.id.iv_top_bg;
      final ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg != null) {
        id = R.id.magic_indicator;
        final MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
        if (magicIndicator != null) {
          id = R.id.new_top;
          final View newTop = ViewBindings.findChildViewById(rootView, id);
          if (newTop != null) {
            // The included header is bound as soon as it is found. A view missing inside it makes
            // MineNewTopBinding.bind throw with that inner id, before old_top is looked up.
            final MineNewTopBinding newTopBinding = MineNewTopBinding.bind(newTop);
            id = R.id.old_top;
            final View oldTop = ViewBindings.findChildViewById(rootView, id);
            if (oldTop != null) {
              // Likewise, a view missing inside the old header fails in MineTopBinding.bind,
              // before the remaining views of this layout are checked.
              final MineTopBinding oldTopBinding = MineTopBinding.bind(oldTop);
              id = R.id.page_indicator_view;
              final PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
              if (pageIndicatorView != null) {
                id = com.ixvirex.discount.R.id.top;
                final ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
                if (top != null) {
                  id = R.id.view_pager;
                  final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                  if (viewPager != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new FragmentMineBinding((ConstraintLayout) rootView, adv, topBg,
                        magicIndicator, newTopBinding, oldTopBinding, pageIndicatorView, top, viewPager);
                  }
                }
              }
            }
          }
        }
      }
    }
    // id names the last lookup that returned null. If a nested bind threw, this line is never
    // reached.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
