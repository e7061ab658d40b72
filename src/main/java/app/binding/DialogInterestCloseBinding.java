/*
 * Holds direct references to the five child views of the dialog_interest_close layout and to its
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to the parent if
 * asked, then passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only if all are found. The first missing id ends the lookup and is reported by
 * resource name in a NullPointerException.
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

public final class DialogInterestCloseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirmContent;

    @NonNull
    public final TextView tvConfirmTitle;

    @NonNull
    public final TextView tvOk;

    /**
     * A plain View found under R.id.seperator; bind checks only that it exists, not its type.
     */
    @NonNull
    public final View seperator;

    public DialogInterestCloseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
                                      @NonNull TextView tvConfirmContent, @NonNull TextView tvConfirmTitle,
                                      @NonNull TextView tvOk, @NonNull View seperator) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirmContent = tvConfirmContent;
        this.tvConfirmTitle = tvConfirmTitle;
        this.tvOk = tvOk;
        this.seperator = seperator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInterestCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInterestCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root, which bind
        // needs; attaching happens on the next step.
        View root = inflater.inflate(R.layout.dialog_interest_close, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInterestCloseBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the missing view.
        int id;
        // Each failed lookup breaks to the shared error path below; only a complete set of views
        // reaches the return.
        missingId: {
            id = R.id.cancel;
            // findChildViewById searches below rootView, not rootView itself. The result is cast
            // to the variable's type, so a view of another type under this id throws
            // ClassCastException.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.confirm_content;
            TextView tvConfirmContent = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmContent == null) {
                break missingId;
            }

            id = R.id.confirm_title;
            TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmTitle == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws.
            return new DialogInterestCloseBinding((ConstraintLayout) rootView, tvCancel, tvConfirmContent, tvConfirmTitle,
                    tvOk, seperator);
        }
        // Turns the int id into its full resource name, in the form package:id/name, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
