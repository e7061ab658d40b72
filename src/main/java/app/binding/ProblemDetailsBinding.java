/*
 * Describes the activity_problem_details layout as an abstract data-binding class. It holds the
 * title and price text views and the binding of an included header layout, plus two bindable
 * String values whose setters a subclass implements. The static factories all reduce to the
 * library's inflateInternal or bind with this layout id. When no component is given, they use
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirex.discount.R;

public abstract class ProblemDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceView;
    
    /**
     * Binding object of the included header layout, not a View; the implementation invalidates,
     * executes and lifecycle-binds it together with this binding.
     */
    @NonNull
    public final MineHeaderBinding includedHeader;
    
    @NonNull
    public final TextView titleView;
    
    /**
     * Text for titleView; assigning the field directly skips the dirty bit that setTitle sets, so
     * the view would not be refreshed.
     */
    @Bindable
    public String title;
    
    @Bindable
    public String price;
    
    public ProblemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView priceView, MineHeaderBinding includedHeader, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.includedHeader = includedHeader;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPrice(@Nullable String price);

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProblemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_problem_details.
        return (ProblemDetailsBinding)bind(component, view, R.layout.activity_problem_details);
    }

    @Deprecated
    @NonNull
    public static ProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProblemDetailsBinding)inflateInternal(inflater, R.layout.activity_problem_details,
                    root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ProblemDetailsBinding)inflateInternal(inflater, R.layout.activity_problem_details,
                    null, false, component);
    }

    public static ProblemDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
