// Stand-in for the ADroi ad SDK's NativeAdsListener (ad service, not rebuilt).
package com.adroi.polyunion.listener;

import com.adroi.polyunion.view.NativeAdsResponse;

import java.util.List;

public interface NativeAdsListener {
    void onAdReady(List<? extends NativeAdsResponse> list);

    void onAdFailed(String message);
}
