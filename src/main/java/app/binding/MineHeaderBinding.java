/*
 * Declares the data-binding type for the mine_header layout. It holds an icon, a title text view,
 * a ConstraintLayout and one bindable Activity variable, and leaves the variable's setter to a
 * subclass. The static inflate and bind overloads supply DataBindingUtil's default component when
 * none is given and pass the mine_header layout id to ViewDataBinding. ActivitySettingsBinding
 * holds one of these as its mineHeader field.
 */
package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class MineHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;
    /**
     * The same views as tvTitle and ivIcon, under the names some screens use.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView back;
    /**
     * Assigned by the subclass's setActivity; getActivity returns it as stored, which may be null.
     */
    @Bindable
    public Activity activity;

    /**
     * localFieldCount passes unchanged to ViewDataBinding; the three views arrive already resolved
     * from the subclass.
     */
    public MineHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView ivIcon, ConstraintLayout rootView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.title = tvTitle;
        this.back = ivIcon;
    }

    /**
     * Abstract, so each subclass decides how storing the value marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

    @Nullable
    public Activity getActivity() {
        return this.activity;
    }

    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Fills in the default component and continues through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates mine_header under the given parent and returns its binding.
        return inflateInternal(inflater, R.layout.mine_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root is returned unattached, with no layout params taken from a
        // container.
        return inflateInternal(inflater, R.layout.mine_header, null, false, bindingComponent);
    }

    public static MineHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated mine_header view, and the cast narrows the base binding to
        // this type.
        return (MineHeaderBinding) bind(bindingComponent, view, R.layout.mine_header);
    }
}
