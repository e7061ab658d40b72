/*
 * Declares the data-binding holder for the chat_item_from_user layout and exposes its text view
 * and root constraint layout as final fields. The static factories either inflate that layout or
 * bind a view that is already inflated. The overloads without a component argument pass the
 * library's default binding component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type. A concrete subclass must supply the child views and its observed-field count
 * through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class ChatItemFromUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ChatItemFromUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contentText
            , ConstraintLayout rootLayout
    ) {
        // The superclass needs the component, the root and the count of observed fields before the
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ChatItemFromUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatItemFromUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload without a parent, so the root is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemFromUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns whatever binding the library has registered for this layout
        // id, so the cast holds only if that binding is a subclass of this type.
        return (ChatItemFromUserBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chat_item_from_user);
    }

    @Deprecated
    @NonNull
    public static ChatItemFromUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatItemFromUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_from_user, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChatItemFromUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (ChatItemFromUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_from_user, null, false, bindingComponent);
    }

    public static ChatItemFromUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
