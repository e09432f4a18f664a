/*
 * Wraps the JCA Signature and Cipher engines for SM2 from the BouncyCastle provider. Signing
 * hashes the data with SM3 inside the SM3withSM2 algorithm. Encryption uses the recipient's public
 * key, so only the matching private key can decrypt. Each call builds a fresh engine, so no state
 * is kept between calls.
 */
package com.security.gm;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;

import javax.crypto.Cipher;

/**
 * SM2 签名验签及公钥加密、私钥解密
 */
public class SM2Utils {

    /**
     * 私钥签名（SM3withSM2）
     */
    public static byte[] signByPrivateKey(byte[] data, PrivateKey privateKey) throws Exception {
        Signature signature = Signature.getInstance("SM3withSM2", Utils.PROVIDER);
        signature.initSign(privateKey);
        signature.update(data);
        // SM2 signing draws a random value for each signature, so two signatures of the same data
        // differ, and verification accepts either.
        return signature.sign();
    }

    /**
     * 公钥验签
     */
    public static boolean verifyByPublicKey(byte[] data, PublicKey publicKey, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance("SM3withSM2", Utils.PROVIDER);
        verifier.initVerify(publicKey);
        verifier.update(data);
        return verifier.verify(signature);
    }

    /**
     * 公钥加密
     */
    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("SM2", Utils.PROVIDER);
        // The SecureRandom supplies a per-message random value, so encrypting the same data twice
        // gives different ciphertexts.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, new SecureRandom());
        return cipher.doFinal(data);
    }

    /**
     * 私钥解密
     */
    public static byte[] decrypt(byte[] cipher, PrivateKey privateKey) throws Exception {
        Cipher decipher = Cipher.getInstance("SM2", Utils.PROVIDER);
        decipher.init(Cipher.DECRYPT_MODE, privateKey);
        // A ciphertext made for another key makes this throw instead of returning bytes, which the
        // tests rely on.
        return decipher.doFinal(cipher);
    }
}
