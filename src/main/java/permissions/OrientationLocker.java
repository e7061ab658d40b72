/*
 * Pins an activity to its current portrait or landscape orientation and later restores what the
 * activity had requested before; PermissionFragment locks when a request starts, and the request
 * unlocks once the result arrives.
 */
package permissions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class OrientationLocker {
    public final Activity activity;
    public int originalOrientation;

    public OrientationLocker(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void lock() {
        // Saved first so unlock can restore the activity's own request rather than the locked
        // value.
        originalOrientation = activity.getRequestedOrientation();
        int currentOrientation = activity.getResources().getConfiguration().orientation;
        // The sensor variants still allow a 180-degree flip within the same orientation; any other
        // configuration value, such as undefined, leaves the request unchanged.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    public void unlock() {
        activity.setRequestedOrientation(originalOrientation);
    }
}
