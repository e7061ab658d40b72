// Stand-in for the Alibaba feedback SDK's FeedbackAPI (feedback service, not rebuilt): there is no feedback service, so its screen does not open.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;
import android.util.Log;

public class FeedbackAPI {
    public interface PermissionInterrupt {
        void interrupt(Context context, String permission, String[] permissions, InterruptCallback callback);
    }

    public static void setPermissionInterrupt(String kind, PermissionInterrupt interrupt) {
    }

    public static void openFeedbackActivity() {
        Log.d("FeedbackAPI", "no feedback service here: the feedback screen does not open");
    }
}
