package app.crypto

/**
 * The SM4 block cipher (GB/T 32907-2016) in ECB mode over 16-byte blocks. The round keys decide
 * the direction of the cipher; the context's mode decides the PKCS#7 padding: ENCRYPT pads the
 * input, DECRYPT strips the padding from the output.
 */
class Sm4 {
    fun setKeyEnc(ctx: Sm4Context, key: ByteArray) {
        ctx.sk = expandKey(key)
    }

    fun setKeyDec(ctx: Sm4Context, key: ByteArray) {
        ctx.sk = expandKey(key).reversedArray()
    }

    fun crypt(ctx: Sm4Context, input: ByteArray?): ByteArray {
        requireNotNull(input)
        val data = if (ctx.padding && ctx.mode == ENCRYPT) pad(input) else input
        require(data.size % 16 == 0) { "SM4 input is not a whole number of blocks" }
        val out = ByteArray(data.size)
        for (offset in data.indices step 16) cryptBlock(ctx.sk, data, offset, out)
        return if (ctx.padding && ctx.mode == DECRYPT) unpad(out) else out
    }

    private fun cryptBlock(sk: IntArray, input: ByteArray, offset: Int, out: ByteArray) {
        val x = IntArray(36)
        for (i in 0 until 4) x[i] = getInt(input, offset + 4 * i)
        for (i in 0 until 32) x[i + 4] = x[i] xor t(x[i + 1] xor x[i + 2] xor x[i + 3] xor sk[i])
        for (i in 0 until 4) putInt(x[35 - i], out, offset + 4 * i)
    }

    private fun expandKey(key: ByteArray): IntArray {
        require(key.size == 16) { "SM4 key must be 16 bytes" }
        val k = IntArray(36)
        for (i in 0 until 4) k[i] = getInt(key, 4 * i) xor FK[i]
        for (i in 0 until 32) {
            val b = tau(k[i + 1] xor k[i + 2] xor k[i + 3] xor ck(i))
            k[i + 4] = k[i] xor b xor b.rotateLeft(13) xor b.rotateLeft(23)
        }
        return k.copyOfRange(4, 36)
    }

    private fun t(a: Int): Int {
        val b = tau(a)
        return b xor b.rotateLeft(2) xor b.rotateLeft(10) xor b.rotateLeft(18) xor b.rotateLeft(24)
    }

    private fun tau(a: Int): Int {
        var r = 0
        for (shift in 24 downTo 0 step 8) r = r or ((SBOX[(a ushr shift) and 0xff].toInt() and 0xff) shl shift)
        return r
    }

    private fun ck(i: Int): Int {
        var r = 0
        for (j in 0 until 4) r = (r shl 8) or (((4 * i + j) * 7) and 0xff)
        return r
    }

    private fun getInt(b: ByteArray, i: Int) =
        ((b[i].toInt() and 0xff) shl 24) or ((b[i + 1].toInt() and 0xff) shl 16) or
            ((b[i + 2].toInt() and 0xff) shl 8) or (b[i + 3].toInt() and 0xff)

    private fun putInt(v: Int, b: ByteArray, i: Int) {
        for (j in 0 until 4) b[i + j] = (v ushr (24 - 8 * j)).toByte()
    }

    private fun pad(input: ByteArray): ByteArray {
        val n = 16 - input.size % 16
        return input + ByteArray(n) { n.toByte() }
    }

    private fun unpad(input: ByteArray): ByteArray {
        val n = if (input.isEmpty()) 0 else input.last().toInt()
        require(n in 1..16 && (input.size - n until input.size).all { input[it].toInt() == n }) { "bad SM4 padding" }
        return input.copyOf(input.size - n)
    }

    companion object {
        const val ENCRYPT = 1
        const val DECRYPT = 0

        private val FK = intArrayOf(0xa3b1bac6.toInt(), 0x56aa3350, 0x677d9197, 0xb27022dc.toInt())

        private val SBOX = (
            "d690e9fecce13db716b614c228fb2c052b679a762abe04c3aa441326498606999c4250f491ef987a33540b43edcfac62" +
            "e4b31ca9c908e89580df94fa758f3fa64707a7fcf37317ba83593c19e6854fa8686b81b27164da8bf8eb0f4b70569d35" +
            "1e240e5e6358d1a225227c3b01217887d40046579fd327524c3602e7a0c4c89eeabf8ad240c738b5a3f7f2cef96115a1" +
            "e0ae5da49b341a55ad933230f58cb1e31df6e22e8266ca60c02923ab0d534e6fd5db3745defd8e2f03ff6a726d6c5b51" +
            "8d1baf92bbddbc7f11d95c411f105ad80ac13188a5cd7bbd2d74d012b8e5b4b08969974a0c96777e65b9f109c56ec684" +
            "18f07dec3adc4d2079ee5f3ed7cb3948"
            ).chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }
}
