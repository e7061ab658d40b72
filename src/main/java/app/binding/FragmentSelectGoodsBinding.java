/*
 * Binds the fragment_select_goods layout with plain view binding: a ConstraintLayout root holding
 * a description text, an image, a RecyclerView and a title text. inflate inflates detached,
 * optionally adds the root to parent, then calls bind. bind's nested checks find the four children
 * in order and throw for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class FragmentSelectGoodsBinding implements ViewBinding {
    /**
     * No nullability annotations, but bind fills every field with a view it actually found, so
     * none is null.
     */
    public final ConstraintLayout rootView;
    public final TextView descText;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public FragmentSelectGoodsBinding(ConstraintLayout rootView, TextView descText, ImageView imageView, RecyclerView recyclerView, TextView titleText) {
        this.rootView = rootView;
        this.descText = descText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    public static FragmentSelectGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static FragmentSelectGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on, so the returned view is the layout root; parent, if
        // given, still provides layout params.
        View root = inflater.inflate(R.layout.fragment_select_goods, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }


    public static FragmentSelectGoodsBinding bind(View rootView) {
        // id advances with each lookup, so when a check fails it still holds the missing view's id
        // for the message.
        int id = R.id.desc;
        TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descText != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = com.ixvirex.discount.R.id.title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // Reached only when all four views exist; a root that is not a
                        // ConstraintLayout throws ClassCastException.
                        return new FragmentSelectGoodsBinding((ConstraintLayout) rootView, descText, imageView, recyclerView, titleText);
                    }
                }
            }
        }
        // Reached whenever any nested check fails; for example, a missing list view gives the
        // resource name of R.id.list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
