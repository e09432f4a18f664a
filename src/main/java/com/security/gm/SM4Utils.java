/*
 * Generates SM4 keys and encrypts or decrypts whole byte arrays in ECB mode with PKCS7 padding.
 * Both public cipher methods pass through ecb and differ only in the mode constant.
 */
package com.security.gm;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * SM4 对称加解密（ECB模式，PKCS7填充）
 */
public class SM4Utils {

    /**
     * 生成 SM4 密钥
     * @param keySize 密钥位数，128位即16字节
     */
    public static byte[] generateKey(int keySize) throws Exception {
        KeyGenerator kg = KeyGenerator.getInstance("SM4", Utils.PROVIDER);
        kg.init(keySize, new SecureRandom());
        return kg.generateKey().getEncoded();
    }

    /**
     * ECB 模式加密
     */
    public static byte[] encrypt_Ecb(byte[] data, byte[] key) throws Exception {
        return ecb(Cipher.ENCRYPT_MODE, data, key);
    }

    /**
     * ECB 模式解密
     */
    public static byte[] decrypt_Ecb(byte[] cipher, byte[] key) throws Exception {
        return ecb(Cipher.DECRYPT_MODE, cipher, key);
    }

    private static byte[] ecb(int mode, byte[] data, byte[] key) throws Exception {
        // PKCS7 always adds 1 to 16 bytes. A 17-byte input therefore becomes 32 bytes, and a
        // 16-byte input also becomes 32, because a full padding block is added. Decryption strips
        // that padding again.
        Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS7Padding", Utils.PROVIDER);
        // The key bytes are used as given. SM4 needs a 16-byte key, so a key of another length
        // fails here.
        cipher.init(mode, new SecretKeySpec(key, "SM4"));
        return cipher.doFinal(data);
    }
}
