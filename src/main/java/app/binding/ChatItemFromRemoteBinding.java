/*
 * Exposes the views of the chat_item_from_remote layout as a data binding class: a TextView
 * content inside the ConstraintLayout rootLayout. The inflate overloads forward to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads forward to
 * ViewDataBinding.bind with it. Any missing component argument is filled with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ChatItemFromRemoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * rootLayout is the layout's root view itself, not a child of it; ChatItemFromRemoteBindingImpl
   * takes it from slot 0 of the mapped bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ChatItemFromRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ChatItemFromRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemFromRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemFromRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemFromRemoteBinding>inflateInternal(inflater, R.layout.chat_item_from_remote, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemFromRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and the view is returned unattached.
    return ViewDataBinding.<ChatItemFromRemoteBinding>inflateInternal(inflater, R.layout.chat_item_from_remote, null, false, component);
  }

  public static ChatItemFromRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemFromRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemFromRemoteBinding)bind(component, view, R.layout.chat_item_from_remote);
  }
}
