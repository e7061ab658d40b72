// Stand-in for the ADroi ad SDK's AdView (ad service, not rebuilt): every splash or interstitial request reports that no ad was filled.
package com.adroi.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.adroi.polyunion.listener.AdViewListener;

public class AdView {
    private static volatile InitSDKConfig sdkConfig;
    private final AdRequestConfig config;
    private boolean destroyed;

    public AdView(Context context, AdRequestConfig config) {
        this.config = config;
    }

    public static void initSDK(Context context, InitSDKConfig config) {
        sdkConfig = config;
        Log.d("ADroi", "ad SDK stand-in initialised for app " + config.appId);
    }

    static String noAdReason() {
        return sdkConfig == null ? "SDK not initialised" : "no ad";
    }

    /** The answer comes on the main thread after the caller's current work, as a network answer would. */
    public void setListener(final AdViewListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String reason = noAdReason() + " for slot " + config.slotId;
            Log.d("ADroi", reason);
            if (!destroyed) listener.onAdFailed(reason);
        });
    }

    public boolean isInterstialAdOk() {
        return false;
    }

    public void showInterstialAd(Activity activity) {
    }

    public void onDestroyAd() {
        destroyed = true;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
