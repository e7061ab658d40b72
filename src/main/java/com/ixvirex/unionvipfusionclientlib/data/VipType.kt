package com.ixvirex.unionvipfusionclientlib.data

enum class VipType {
    unlogin,
    tryOut,
    normal,
    lifelong,
    expiration,
}
