// Stand-in for the ADroi ad SDK's InitSDKConfig (ad service, not rebuilt): the settings handed to AdView.initSDK.
package com.adroi.polyunion.view;

public class InitSDKConfig {
    final String appId;

    private InitSDKConfig(Builder builder) {
        appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder AppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder TTAppName(String name) {
            return this;
        }

        public Builder setAPIDirectDownloadNetworkTypes(int... types) {
            return this;
        }

        public Builder RewardVideoScreenDirection(int direction) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public InitSDKConfig build() {
            return new InitSDKConfig(this);
        }
    }
}
