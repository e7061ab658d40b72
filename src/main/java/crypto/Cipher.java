package crypto;

import javax.crypto.spec.SecretKeySpec;

/**
 * DES (ECB, PKCS5 padding) with an 8-byte key: the update protocol's body encryption, both ways.
 */
public class Cipher {

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return run(javax.crypto.Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return run(javax.crypto.Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, 0, 8, "DES"));
        return cipher.doFinal(data);
    }
}
