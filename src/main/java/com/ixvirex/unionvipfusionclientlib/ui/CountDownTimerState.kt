package com.ixvirex.unionvipfusionclientlib.ui

enum class CountDownTimerState {
    START,
    CANCEL,
}
