package com.tallalix.updateself.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.SelfUpdater;
import app.updater.UpdateMonitor;

/**
 * The update timer's alarm, the "install now" notification action, and the network and screen
 * events on which a due check runs.
 */
public class UpdateSelfReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (UpdateMonitor.timerAction.equals(action)) {
            UpdateMonitor.dealQueryAndAutoDownload(context, true, SelfUpdater.getAutoUpdateFlag(context));
        } else if ("com.tallalix.updateself.action.INSTALL_RIGHTNOW".equals(action)) {
            UpdateMonitor.startDownloadNow(context, intent.getBooleanExtra("ignore_mobile", false));
        } else {
            UpdateMonitor.checkUpdateState(context);
        }
    }
}
