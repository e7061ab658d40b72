/*
 * Binds the today_buy_item layout, whose root is a RelativeLayout rather than a constraint layout.
 * The root holds an image, a price and price label, a sales tip, two tag texts and a name text.
 * inflate creates the root detached, attaches it on request, and passes it to bind. bind resolves
 * the seven children one after another and builds the holder only when all are found; otherwise it
 * throws a NullPointerException naming the first absent id. getRoot returns the root field, so
 * callers receive a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * Binding for today_buy_item. The field names differ from their ids: image maps to img and tvName
 * maps to tv_name.
 */
public final class TodayBuyItemBinding implements ViewBinding {
    /**
     * This is the value getRoot returns: the view passed in to bind, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView salesTip;

    /**
     * Two separate tag text views are bound, and bind requires both.
     */
    @NonNull
    public final TextView tag1;

    @NonNull
    public final TextView tag2;

    @NonNull
    public final TextView tvName;

    public TodayBuyItemBinding(@NonNull RelativeLayout root,
                              @NonNull ImageView image,
                              @NonNull TextView price,
                              @NonNull TextView priceLabel,
                              @NonNull TextView salesTip,
                              @NonNull TextView tag1,
                              @NonNull TextView tag2,
                              @NonNull TextView tvName) {
        this.root = root;
        this.image = image;
        this.price = price;
        this.priceLabel = priceLabel;
        this.salesTip = salesTip;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TodayBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodayBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item root, which bind casts
        // to RelativeLayout; the parent still provides layout parameters.
        View root = inflater.inflate(R.layout.today_buy_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodayBuyItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that a failed lookup can be reported by name.
        int id;
        id = R.id.img;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price != null) {
                id = R.id.price_label;
                TextView priceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (priceLabel != null) {
                    id = R.id.salesTip;
                    TextView salesTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (salesTip != null) {
                        id = R.id.tag1;
                        TextView tag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tag1 != null) {
                            id = R.id.tag2;
                            TextView tag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tag2 != null) {
                                id = R.id.tv_name;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvName != null) {
                                    // Requires the layout root to be a RelativeLayout; other root
                                    // types throw ClassCastException.
                                    return new TodayBuyItemBinding((RelativeLayout) rootView, image,
                                            price, priceLabel, salesTip, tag1, tag2, tvName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through tag1 resolves but tag2 is missing, id is R.id.tag2
        // when the chain falls through, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
