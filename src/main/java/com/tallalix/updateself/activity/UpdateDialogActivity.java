package com.tallalix.updateself.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvirex.discount.R;

import app.notification.SelfUpdater;
import app.update.UpdateManager;
import app.updater.UpdateMonitor;

/**
 * The update prompts. Mode 2: on mobile data, download anyway? 3: no network. 4: downloading.
 * Others: a new version, update now?
 */
public class UpdateDialogActivity extends Activity {

    public static void start(Context context, int mode, String message) {
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("message", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelfUpdater.setDialogVisible(this, true);
        UpdateManager.UpdateInfo info = SelfUpdater.loadNewInfo(this);
        String message = getIntent().getStringExtra("message");
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(info.title);
        switch (getIntent().getIntExtra("mode", 5)) {
            case 2:
                builder.setMessage(message != null ? message : getString(R.string.update_dialog_mobile))
                        .setPositiveButton(R.string.update_dialog_use_mobile, (dialog, which) -> UpdateMonitor.startDownloadNow(this, true))
                        .setNegativeButton(R.string.update_dialog_later, null);
                break;
            case 3:
                builder.setMessage(message != null ? message : getString(R.string.updateself_network_error))
                        .setPositiveButton(android.R.string.ok, null);
                break;
            case 4:
                builder.setMessage(message != null ? message : getString(R.string.update_dialog_downloading))
                        .setPositiveButton(R.string.update_dialog_hide, null)
                        .setNegativeButton(R.string.update_action_cancel, (dialog, which) ->
                                sendBroadcast(new Intent("com.tallalix.updateself.action.DOWNLOAD_CANCEL").setPackage(getPackageName())));
                break;
            default:
                builder.setMessage(message != null ? message : info.content)
                        .setPositiveButton(R.string.update_dialog_update, (dialog, which) -> UpdateMonitor.startDownloadNow(this, false))
                        .setNegativeButton(R.string.update_dialog_later, null);
        }
        builder.setOnDismissListener(dialog -> finish()).show();
    }

    @Override
    protected void onDestroy() {
        SelfUpdater.setDialogVisible(this, false);
        super.onDestroy();
    }
}
