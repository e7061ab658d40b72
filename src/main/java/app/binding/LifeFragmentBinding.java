/*
 * Binds the fragment_life layout: a constraint-layout root holding an included error layout, a
 * progress bar inside a relative layout, and a WebView. inflate creates the layout detached, adds
 * it to the parent only on request, and passes the root to bind. bind finds each child by id and
 * wraps the included error view in its own ErrorLayoutBinding. It throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

public final class LifeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A nested binding for the included error layout rather than a plain view, so its children are
     * reached through it.
     */
    @NonNull
    public final ErrorLayoutBinding layoutError;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final WebView wvLife;

    public LifeFragmentBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull ErrorLayoutBinding layoutError,
                               @NonNull ProgressBar progressBar,
                               @NonNull RelativeLayout rlProgress,
                               @NonNull WebView wvLife) {
        this.rootLayout = rootLayout;
        this.layoutError = layoutError;
        this.progressBar = progressBar;
        this.rlProgress = rlProgress;
        this.wvLife = wvLife;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout root itself; attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.fragment_life, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LifeFragmentBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.layout_error;
        View layoutError = ViewBindings.findChildViewById(rootView, id);
        if (layoutError != null) {
            // The included view is bound before the remaining lookups, so any exception from
            // ErrorLayoutBinding.bind is raised ahead of a report about a missing sibling.
            ErrorLayoutBinding binding_layoutError = ErrorLayoutBinding.bind(layoutError);
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.rl_progress;
                RelativeLayout rlProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rlProgress != null) {
                    id = R.id.wv_life;
                    WebView wvLife = (WebView) ViewBindings.findChildViewById(rootView, id);
                    if (wvLife != null) {
                        return new LifeFragmentBinding((ConstraintLayout) rootView,
                                binding_layoutError, progressBar, rlProgress, wvLife);
                    }
                }
            }
        }
        // id holds whichever lookup failed. For example, with the progress bar present but
        // rl_progress absent, the message names rl_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
