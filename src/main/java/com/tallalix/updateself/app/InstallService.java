package com.tallalix.updateself.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notification.ApkFileManager;

/**
 * Started from the "download done" notification with startFlag 4001: installs the downloaded apk.
 */
public class InstallService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("startFlag", -1) == 4001) {
            ApkFileManager.installApkAsync(getApplicationContext());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
