// Stand-in for the Alibaba feedback SDK's InterruptCallback (feedback service, not rebuilt): the app's answer to a permission question.
package com.alibaba.sdk.android.feedback.impl;

public interface InterruptCallback {
    void goOnRequest();

    void stopRequest();
}
