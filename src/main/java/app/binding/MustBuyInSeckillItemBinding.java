/*
 * Holds the views of the must-buy seckill item layout: a LinearLayout root, one ImageView and
 * three TextViews. inflate inflates the layout detached, optionally attaches it, and hands it to
 * bind. bind looks up each child by id in a fixed order and stops at the first missing one, so an
 * instance built there always has all four children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class MustBuyInSeckillItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView nameText;

  public MustBuyInSeckillItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView price, @NonNull TextView secondaryText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.secondaryText = secondaryText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MustBuyInSeckillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MustBuyInSeckillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.must_buy_in_seckill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MustBuyInSeckillItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run img, price, textView4, tv_name. If price and tv_name are both missing, the
      // exception reports price because the block exits at the first null.
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textView4;
      // The layout id textView4 is exposed under the field name secondaryText.
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new MustBuyInSeckillItemBinding((LinearLayout) rootView, image, price, secondaryText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
