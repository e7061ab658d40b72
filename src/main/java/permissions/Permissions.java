/*
 * Static entry points for the permission helpers: with() starts a builder from a fragment or an
 * activity, the grant checks back PermissionRequest's decisions, and getDialogConfig exposes the
 * shared dialog settings.
 */
package permissions;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class Permissions {
    public static boolean isGranted(
            @NonNull Context context,
            @NonNull String permission
    ) {
        // PermissionChecker also reports permissions blocked by app ops as denied, so only
        // PERMISSION_GRANTED counts.
        return PermissionChecker
                .checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * The first name is checked on its own, then every varargs name; any denial returns false at
     * once, and an empty varargs list leaves the answer to the first name.
     */
    public static boolean hasAllGranted(@NonNull Context context,
                                        @NonNull String permission,
                                        @NonNull String... permissions) {
        if (!isGranted(context, permission)) {
            return false;
        }
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    @CheckResult
    public static PermissionBuilder with(@NonNull Fragment fragment) {
        return new PermissionBuilder(fragment);
    }

    @CheckResult
    public static PermissionBuilder with(@NonNull FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    public static DialogConfig getDialogConfig() {
        return DialogConfig.getInstance();
    }
}
