package app.updater;

import android.content.Context;
import android.content.Intent;

import com.tallalix.updateself.app.UpdateSelfService;

/**
 * Hands each update step to UpdateSelfService as its startFlag.
 */
public class UpdateDispatcher {
    public final Context context;

    public UpdateDispatcher(Context context) {
        this.context = context;
    }

    public static void startQuery(Context context) {
        dispatch(context, 1001);
    }

    // the user's own check: answers "no network" and "already newest" too
    public static void scheduleUpdate(Context context) {
        dispatch(context, 1005);
    }

    public static void startDownload(Context context) {
        dispatch(context, 2003);
    }

    public static void downloadIgnoringMobile(Context context) {
        dispatch(context, 2004);
    }

    public static void checkPendingUpdate(Context context) {
        dispatch(context, 3006);
    }

    public static void dispatch(Context context, int startFlag) {
        UpdateSelfService.getInstance(context).handleIntent(new Intent().putExtra("startFlag", startFlag));
    }
}
