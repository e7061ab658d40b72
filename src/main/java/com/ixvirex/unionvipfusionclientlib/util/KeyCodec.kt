package com.ixvirex.unionvipfusionclientlib.util

import android.util.Base64

object KeyCodec {
    fun decode(key: String): ByteArray = Base64.decode(key, Base64.NO_WRAP)
}
