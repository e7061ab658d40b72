/*
 * Stand-in for the VIP host app's client-state provider (authority com.tallalix.miratra.unionvip).
 * The host app is not rebuilt: the device supports the service, the user agreed to the host's
 * privacy terms, and nothing is cached for any client, so clients ask the service. The VIP dialog
 * check time is kept.
 */
package com.tallalix.miratra;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class VipHostProvider extends ContentProvider {
    private Long lastVipDialogTime;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        switch (method) {
            case "isHmsSupported":
            case "isVipSupported":
            case "isAgreePrivacy":
                result.putBoolean("value", true);
                break;
            case "getLastVipDialogTime":
                if (lastVipDialogTime != null) {
                    result.putLong("value", lastVipDialogTime);
                }
                break;
            case "saveCheckTime":
                lastVipDialogTime = Long.parseLong(arg);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
