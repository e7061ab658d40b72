package app.crypto

/**
 * State of one SM4 run: the padding direction (mode), whether PKCS#7 padding applies, and the
 * round keys that setKeyEnc or setKeyDec fill in.
 */
class Sm4Context {
    var mode = Sm4.ENCRYPT
    var padding = true
    var sk = IntArray(32)
}
