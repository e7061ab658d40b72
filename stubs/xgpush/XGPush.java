// Stand-in for the XG push SDK that push.PushHelper.initXGPUSH starts (push service, not rebuilt): registers with no server.
package xgpush;

import android.content.Context;
import android.util.Log;

public class XGPush {
    public static void register(Context context) {
        Log.d("XGPush", "no push service here: " + context.getPackageName() + " is not registered");
    }
}
