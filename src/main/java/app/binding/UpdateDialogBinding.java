/*
 * Declares the data-binding holder for the update_dialog layout: title and message texts, confirm
 * and cancel buttons, and a bindable mTitle string. The non-deprecated factories fill in the
 * library's default binding component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * A concrete subclass passes the four views and its observed-field count to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , Button confirmButton
            , Button cancelButton
            , TextView messageView
    ) {
        // The superclass stores the component and root and sizes its observer slots from the count
        // before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding registered for this layout id, and the cast
        // requires that binding to be a subclass of this type.
        return (UpdateDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.update_dialog);
    }

    @Deprecated
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach leave the dialog root detached for the caller to place.
        return (UpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_dialog, null, false, bindingComponent);
    }

    public static UpdateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
