package com.ixvirex.unionvipfusionclientlib.util

/**
 * mode is 1 to encrypt, 0 to decrypt; with ivEnabled the cipher chains blocks (CBC).
 */
class CipherSpec {
    var ivEnabled = false
    var mode = 0
}
