/*
 * Binds the chan_type layout, whose root is a ConstraintLayout holding one TextView with id tab.
 * Both inflate overloads end in bind, which resolves that child and fails at once with the
 * resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class ChanTypeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tabView;

    public ChanTypeBinding(@NonNull ConstraintLayout root, @NonNull TextView tabView) {
        this.root = root;
        this.tabView = tabView;
    }

    @NonNull
    public static ChanTypeBinding bind(@NonNull View rootView) {
        // i holds the id being looked up so the failure message can name it through
        // getResourceName.
        int i = R.id.tab;
        TextView tabView = ViewBindings.findChildViewById(rootView, R.id.tab);
        if (tabView == null) {
            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ChanTypeBinding((ConstraintLayout) rootView, tabView);
    }

    @NonNull
    public static ChanTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChanTypeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot false, so the inflated root rather than the parent
        // is returned and handed to bind; attaching to parent is then done by hand.
        View root = inflater.inflate(R.layout.chan_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
