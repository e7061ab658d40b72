/*
 * Starts a permission request chain from a fragment or an activity and turns a list of permission
 * names into a request whose callback receives a name-to-granted map.
 */
package permissions;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

public class PermissionBuilder {
    /**
     * Stays null when built from an activity, so the request falls back to the activity's fragment
     * manager.
     */
    public Fragment fragment;
    public final FragmentActivity activity;

    public PermissionBuilder(Fragment fragment) {
        this.fragment = fragment;
        // requireActivity throws IllegalStateException if the fragment is not yet attached.
        this.activity = fragment.requireActivity();
    }

    public PermissionBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    @CheckResult
    public PermissionRequest<String[], Map<String, Boolean>> permissions(
            @NonNull String... permissions
    ) {
        return new PermissionRequest.MultiplePermissionRequest(activity, fragment, permissions);
    }
}
