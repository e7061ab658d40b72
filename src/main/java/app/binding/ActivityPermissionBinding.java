/*
 * Declares the data-binding handle for the activity_permission layout. Its public final fields
 * hold the included header binding and the RecyclerView. The short factory overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass R.layout.activity_permission to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result. ActivityPermissionBindingImpl supplies the constructor arguments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {

  @NonNull public final MineHeaderBinding mineHeader;

  @NonNull public final RecyclerView recyclerView;

  public ActivityPermissionBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MineHeaderBinding mineHeader,
      RecyclerView recyclerView) {
    // The local field count sizes the base class's tracking of observed fields; the subclass
    // passes 1, which covers the included header.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineHeader = mineHeader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPermissionBinding bindWithComponent(@NonNull View root,

      @Nullable Object component) {
    // The cast only holds when the root was inflated from activity_permission, since
    // ViewDataBinding.bind picks the binding class from the layout id given here.
    return (ActivityPermissionBinding)ViewDataBinding.bind(component, root, R.layout.activity_permission);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root comes back unattached, so the caller must add
    // getRoot() to its container.
    return (ActivityPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View root) {
    // Binds a view that is already inflated; nothing is inflated again.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
