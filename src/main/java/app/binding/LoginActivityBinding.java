/*
 * Wraps the activity_login layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the layout detached, adds it to the parent when asked, and hands it to bind, which
 * rejects a null view and casts it to the root type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.discount.R;

public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoginActivityBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the returned view is the layout root, not the parent; a
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Rejects null explicitly because no child lookup happens here that would otherwise fail
        // first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new LoginActivityBinding((ConstraintLayout) rootView);
    }
}
