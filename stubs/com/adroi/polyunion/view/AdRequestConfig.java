// Stand-in for the ADroi ad SDK's AdRequestConfig (ad service, not rebuilt): the settings of one ad request.
package com.adroi.polyunion.view;

import android.view.ViewGroup;

public class AdRequestConfig {
    final String slotId;

    private AdRequestConfig(Builder builder) {
        slotId = builder.slotId;
    }

    public enum VideoAutoPlayPolicy { WIFI }

    public static class Builder {
        private String slotId;

        public Builder slotId(String slotId) { this.slotId = slotId; return this; }
        public Builder widthDp(int dp) { return this; }
        public Builder heightDp(int dp) { return this; }
        public Builder widthPX(int px) { return this; }
        public Builder heightPX(int px) { return this; }
        public Builder setJDAdAspectRatio(float ratio) { return this; }
        public Builder requestCount(int count) { return this; }
        public Builder isVideoVoiceOn(boolean on) { return this; }
        public Builder isCache(boolean cache) { return this; }
        public Builder isAdNeedRemoveDuplicates(boolean remove) { return this; }
        public Builder AdSize(int size) { return this; }
        public Builder isWholeScreenClickable(boolean clickable) { return this; }
        public Builder splashContainer(ViewGroup container) { return this; }
        public Builder videoAutoPlayPolicy(VideoAutoPlayPolicy policy) { return this; }
        public Builder tryOtherSources(boolean tryOthers) { return this; }
        public Builder showDownloadConfirmDialog(boolean show) { return this; }
        public Builder requestTimeOutMillis(int millis) { return this; }
        public Builder showConfirmDownloadNoWifi(boolean show) { return this; }
        public Builder isFloatWindowAd(boolean floatWindow) { return this; }
        public Builder bannerInterval(int seconds) { return this; }
        public Builder gdtSplashTimeoutMillis(int millis) { return this; }
        public Builder toutiaoSplashTimeoutMillis(int millis) { return this; }
        public Builder setShowCountdown(boolean show) { return this; }
        public Builder setCountdownTime(int seconds) { return this; }

        public AdRequestConfig build() {
            return new AdRequestConfig(this);
        }
    }
}
