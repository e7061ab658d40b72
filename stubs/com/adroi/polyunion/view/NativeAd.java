// Stand-in for the ADroi ad SDK's NativeAd (ad service, not rebuilt): every native ad request reports that no ad was filled.
package com.adroi.polyunion.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adroi.polyunion.listener.NativeAdsListener;

public class NativeAd {
    private final AdRequestConfig config;

    public NativeAd(Activity activity, AdRequestConfig config) {
        this.config = config;
    }

    public void setListener(final NativeAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(AdView.noAdReason() + " for slot " + config.slotId));
    }
}
