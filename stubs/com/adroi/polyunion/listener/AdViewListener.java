// Stand-in for the ADroi ad SDK's AdViewListener (ad service, not rebuilt).
package com.adroi.polyunion.listener;

public interface AdViewListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(String message);

    void onAdSwitch();

    void onAdClick(String source);

    void onAdDismissed(String source);
}
