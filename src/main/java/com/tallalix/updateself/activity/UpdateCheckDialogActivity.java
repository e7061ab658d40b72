package com.tallalix.updateself.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvirex.discount.R;

import app.notification.ApkFileManager;

/**
 * Asks before a downloaded update is installed.
 */
public class UpdateCheckDialogActivity extends Activity {

    public static void show(Context context, String versionName) {
        Intent intent = new Intent(context, UpdateCheckDialogActivity.class);
        intent.putExtra("versionName", versionName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String versionName = getIntent().getStringExtra("versionName");
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.update_check_install, versionName == null ? "" : versionName))
                .setPositiveButton(R.string.update_action_install, (dialog, which) -> ApkFileManager.startManualInstall(this))
                .setNegativeButton(R.string.update_dialog_later, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
