/*
 * Declares the data-binding type for the activity_settings layout. It holds a logout button, two
 * RecyclerViews and the nested binding of an included header, all fixed at construction, and has
 * no bindable variables of its own. The static inflate overloads and bind fill in
 * DataBindingUtil's default component where none is given, then hand the activity_settings layout
 * id to ViewDataBinding, which builds or finds the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.discount.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button btLogout;
    /**
     * This is a MineHeaderBinding, not a View; the header's activity variable and its views are
     * reached through it.
     */
    @NonNull
    public final MineHeaderBinding mineHeader;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final RecyclerView rvSecondary;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    public ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button btLogout, MineHeaderBinding mineHeader,
                                   RecyclerView rvMenu, RecyclerView rvSecondary) {
        super(bindingComponent, root, localFieldCount);
        this.btLogout = btLogout;
        this.mineHeader = mineHeader;
        this.rvMenu = rvMenu;
        this.rvSecondary = rvSecondary;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Fills in the default component and continues through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the root is returned unattached, so the caller must add it to a
        // container.
        return inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated activity_settings view, and the cast narrows the base binding
        // to this type.
        return (ActivitySettingsBinding) bind(bindingComponent, view, R.layout.activity_settings);
    }
}
