package config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import di.ApiServiceModule;

/**
 * The updater's settings, read from the application's meta-data in the manifest.
 */
public class AppDirs {

    public static String getString(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        return getString(context, "UPDATESELF_APKNAME");
    }

    public static String getAppId(Context context) {
        return getString(context, "UPDATESELF_APPID");
    }

    public static String getChannelId(Context context) {
        return getString(context, "UPDATESELF_CHANNEL");
    }

    // the download folder, under the app's external files dir
    public static String getDirName(Context context) {
        return "update";
    }

    // the update server is the backend's host: its one setting is the backend's base URL
    public static ArrayList<String> getQueryUrls(Context context) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(ApiServiceModule.getBaseUrl() + "update/query");
        return urls;
    }
}
