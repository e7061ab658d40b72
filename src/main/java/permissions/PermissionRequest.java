package permissions;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PermissionRequest<I, O> {
    @NonNull
    public FragmentActivity activity;
    @Nullable
    public Fragment fragment;
    public final RationaleDialog<I, O> dialog = new RationaleDialog<>(this);
    /**
     * Set by execute and called by onResult without a null check, so execute must run before any
     * result arrives.
     */
    public ActivityResultCallback<O> callback;
    public OrientationLocker orientationLock;
    public final I permissions;

    public PermissionRequest(@NonNull FragmentActivity activity,
                             @Nullable Fragment fragment, I permissions) {
        this.activity = activity;
        this.fragment = fragment;
        this.orientationLock = new OrientationLocker(activity);
        this.permissions = permissions;
    }

    /**
     * Returns the first name in array order that is not granted, or null when all are granted or
     * the array is empty.
     */
    @Nullable
    public final String findDeniedPermission(String[] permissions) {
        for (String permission : permissions) {
            if (!Permissions.isGranted(activity, permission)) {
                return permission;
            }
        }
        return null;
    }

    public final FragmentManager getFragmentManager() {
        return fragment != null
                ? fragment.getChildFragmentManager()
                : activity.getSupportFragmentManager();
    }

    public PermissionFragment getInvisibleFragment() {
        // The fixed tag lets repeat calls and removeInvisibleFragment find the same fragment
        // instead of adding another.
        Fragment fragment = getFragmentManager().findFragmentByTag("InvisibleFragment");
        if (fragment instanceof PermissionFragment) {
            return (PermissionFragment) fragment;
        } else {
            PermissionFragment permissionFragment = new PermissionFragment();
            // commitNow attaches it synchronously, before requestPermissions uses its launchers.
            getFragmentManager()
                    .beginTransaction()
                    .add(permissionFragment, "InvisibleFragment")
                    .commitNowAllowingStateLoss();
            return permissionFragment;
        }
    }

    public void onResult(O result) {
        callback.onActivityResult(result);
        // A still-denied result opens a follow-up: the retry (denied) dialog when the system would
        // show a rationale, otherwise the settings (rationale) dialog.
        if (!hasPermissions(activity, permissions)) {
            if (shouldShowRationale()) {
                dialog.showDeniedDialog();
            } else {
                dialog.showRationaleDialog();
            }
        }
    }

    /**
     * An array passes element 0 plus the whole array, so element 0 is checked twice and an empty
     * array throws ArrayIndexOutOfBoundsException; input that is neither a String nor an array
     * counts as granted.
     */
    public final <T> boolean hasPermissions(Context context, T permissions) {
        if (permissions instanceof String) {
            return Permissions.hasAllGranted(context, (String) permissions);
        } else if (permissions instanceof String[]) {
            String[] rawPermissions = (String[]) permissions;
            return Permissions.hasAllGranted(context, rawPermissions[0], rawPermissions);
        }
        return true;
    }

    /**
     * Reads the current state without prompting; for example, CAMERA granted and RECORD_AUDIO
     * denied gives {CAMERA=true, RECORD_AUDIO=false} in array order. The result then takes the
     * normal onResult path, including its dialogs.
     */
    public void checkImmediately() {
        Object rawResult;
        if (permissions instanceof String) {
            rawResult = Permissions.isGranted(activity, (String) permissions);
        } else {
            Map<String, Boolean> resultMap = new LinkedHashMap<>();
            for (String permission : (String[]) permissions) {
                resultMap.put(permission, Permissions.isGranted(activity, permission));
            }
            rawResult = resultMap;
        }
        @SuppressWarnings("unchecked")
        O result = (O) rawResult;
        onResult(result);
    }

    public void removeInvisibleFragment() {
        @SuppressWarnings("ConstantConditions") Fragment fragment = getFragmentManager()
                .findFragmentByTag("InvisibleFragment");
        // Nothing happens if the fragment is already gone; the removal commit is scheduled rather
        // than run immediately.
        if (fragment != null) {
            getFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    public void execute(@NonNull ActivityResultCallback<O> callback) {
        this.callback = callback;
        // When everything is already granted, the callback runs synchronously with an all-true
        // result, and no fragment, dialog or orientation lock is involved.
        if (hasPermissions(activity, permissions)) {
            if (permissions instanceof String) {
                //noinspection unchecked
                callback.onActivityResult((O) Boolean.TRUE);
            } else {
                @SuppressWarnings("unchecked")
                Map<String, Boolean> result = new LinkedHashMap<>();
                for (String permission : (String[]) permissions) {
                    result.put(permission, true);
                }
                //noinspection unchecked
                callback.onActivityResult((O) result);
            }
        } else if (shouldShowRationale() && dialog.hasMessage()) {
            // Reached only when setRationale supplied a message and the system reports a rationale
            // for the single name or the first denied one.
            dialog.showMessageDialog();
        } else {
            getInvisibleFragment().requestPermissions(this);
        }
    }

    public final boolean shouldShowRationale() {
        String denied = permissions instanceof String
                ? (String) permissions
                : findDeniedPermission((String[]) permissions);
        return denied != null &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, denied);
    }

    public I getPermissions() {
        return permissions;
    }

    public void lockOrientation() {
        orientationLock.lock();
    }

    @CheckResult
    public PermissionRequest<I, O> setRationale(@NonNull CharSequence rationale) {
        // Sets the pre-request message, not the texts of the follow-up dialogs.
        dialog.message = rationale;
        return this;
    }

    public void unlockOrientation() {
        orientationLock.unlock();
    }

    public static class MultiplePermissionRequest extends PermissionRequest<String[], Map<String, Boolean>> {
        public MultiplePermissionRequest(@NonNull FragmentActivity activity, @Nullable Fragment fragment,
                                         String... permissions) {
            super(activity, fragment, permissions);
        }
    }
}
