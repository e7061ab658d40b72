package com.tallalix.updateself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.notification.ApkFileManager;
import app.notification.UpdateLog;

import java.io.File;

/**
 * The package installer's answer to an install session: asks the user where the installer needs
 * it, and falls back to the installer screen when the session fails.
 */
public class InstallResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        UpdateLog.logInfo("InstallResultReceiver", "status:" + status + ", " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(confirm);
        } else if (status != PackageInstaller.STATUS_SUCCESS) {
            ApkFileManager.re_install_apk(context, new File(intent.getStringExtra("apkPath")));
        }
    }
}
