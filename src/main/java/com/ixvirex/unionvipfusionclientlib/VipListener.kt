package com.ixvirex.unionvipfusionclientlib

interface VipListener {
    fun packageName(): String
}
