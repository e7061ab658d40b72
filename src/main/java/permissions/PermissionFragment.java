/*
 * Headless fragment that shows the system permission prompt for a PermissionRequest and hands back
 * the outcome. requestPermissions stores the request, locks orientation and launches; the launcher
 * callback then delivers the result, removes this fragment and unlocks orientation, in that order.
 */
package permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

public class PermissionFragment extends Fragment {
    public PermissionRequest request;
    /**
     * Registered in field initializers because registerForActivityResult must run before the
     * fragment is created.
     */
    public final ActivityResultLauncher<String> singlePermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onPermissionResult
            );

    public final ActivityResultLauncher<String[]> multiplePermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionResult
            );

    public final <O> void onPermissionResult(O result) {
        // Without a stored request the result is dropped, and nothing is removed or unlocked.
        if (request != null) {
            request.onResult(result);
            request.removeInvisibleFragment();
            request.unlockOrientation();
        }
    }

    public <I, O> void requestPermissions(PermissionRequest<I, O> request) {
        this.request = request;
        request.lockOrientation();
        // A String uses the single contract with a Boolean result; anything else is cast to
        // String[] for the multiple contract with a map result.
        if (request.getPermissions() instanceof String) {
            singlePermissionLauncher.launch((String) request.getPermissions());
        } else {
            multiplePermissionLauncher.launch((String[]) request.getPermissions());
        }
    }
}
