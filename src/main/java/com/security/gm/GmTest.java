/*
 * Runs one console demonstration of the SM3, SM2 and SM4 helper calls and prints each value along
 * the way. main builds a symmetric key from randomString(16), a content key from
 * SM4Utils.generateKey(128) and an SM2 key pair. It hashes the sample text with SM3, then signs
 * and verifies that hash. It then encrypts and decrypts the text with SM2, and encrypts and
 * decrypts the content key with SM4 in ECB mode. The SM2 key strings are reused for signing,
 * verifying and both encryption directions.
 */
package com.security.gm;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 国密算法测试用例
 */
public class GmTest {

    public static void main(String[] args) throws Exception {

        /**
         * 源数据
         */
        String srcdata = "0123.-//*+213124+)()*(&1-z这是一段测试数据！dwq";

        /**
         * 对称密钥
         */
        byte[] SyncKey = randomString(16).getBytes();

        /**
         * 原始内容
         */

        byte[] CntrKey = SM4Utils.generateKey(128);

        System.out.println("SyncKey " + Utils.byteToHex(SyncKey));
        System.out.println();

        System.out.println("CntrKey " + Utils.byteToHex(CntrKey));
        System.out.println();

        /**
         * 非对称密钥
         */
        String[] keys = KeyUtils.generateKey();

        // main relies on keys[0] being the private key and keys[1] the public one; both are turned
        // back into key objects through KeyUtils.createPrivateKey and createPublicKey each time
        // they are used.
        System.out.println("私钥：" + keys[0]);
        System.out.println();

        System.out.println("公钥：" + keys[1]);
        System.out.println();

        /*********************************
         * SM3 摘要算法
         *********************************/
        byte[] hash = SM3Utils.hash(srcdata.getBytes());

        System.out.println("摘要：" + Utils.byteToHex(hash));
        System.out.println();

        /*******************************
         * SM2 数字签名
         *******************************/
        byte[] signature = SM2Utils.signByPrivateKey(hash, KeyUtils.createPrivateKey(keys[0]));
        // The signature covers the SM3 digest, not srcdata itself, so verification must be given
        // the same hash bytes.
        System.out.println("签名： " + Utils.byteToHex(signature));
        System.out.println();

        /*******************************
         * SM2 验签
         *******************************/
        boolean result = SM2Utils.verifyByPublicKey(hash, KeyUtils.createPublicKey(keys[1]), signature);
        System.out.println("验签结果： " + result);
        System.out.println();

        /*******************************
         * SM2 公钥加密
         *******************************/
        byte[] sm2en = SM2Utils.encrypt(srcdata.getBytes(), KeyUtils.createPublicKey(keys[1]));
        // The ciphertext becomes a String only for display; decryption below is given sm2en
        // itself, not this text.
        System.out.println("SM2加密后报文：" + new String(sm2en));
        System.out.println();

        /*******************************
         * SM2 私钥解密
         *******************************/
        byte[] sm2de = SM2Utils.decrypt(sm2en, KeyUtils.createPrivateKey(keys[0]));
        System.out.println("SM2解密后报文 ：" + new String(sm2de));
        System.out.println();

        // Checks the round trip by comparing text; getBytes and new String both use the platform
        // default charset, so the Chinese characters come back intact.
        System.out.println("SM2解密结果： " + srcdata.equals(new String(sm2de)));
        System.out.println();


        /*******************************
         * SM4 对称加密
         *******************************/
        System.out.println("SM4加密原始数据： " + Utils.byteToHex(CntrKey));
        System.out.println();
        // Encrypts CntrKey, not srcdata, with SyncKey as the SM4 key; SyncKey is the 16 ASCII
        // bytes from randomString(16), which is 128 bits.
        byte[] sm4en = SM4Utils.encrypt_Ecb(CntrKey,  SyncKey);
        System.out.println("SM4加密后数据： " + Utils.byteToHex(sm4en));
        System.out.println();

        /*******************************
         * SM4 对称解密
         *******************************/
        byte[] sm4de = SM4Utils.decrypt_Ecb(sm4en, SyncKey);
        System.out.println("SM4解密数据： " + Utils.byteToHex(sm4de));
    }

    /***
     * 随机字符串
     */
    public static String randomString(int length) {
        // 36 symbols: uppercase letters and then digits. Each character carries about 5.17 bits,
        // so 16 of them give roughly 82 bits of randomness inside a 128-bit byte key.
        char[] charArr = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

        // A length of 0 yields an empty string; a negative length throws
        // NegativeArraySizeException here.
        char[] array = new char[length];

        // nextInt draws from a cryptographic generator through the Random type; a new instance is
        // created on every call.
        Random random = new SecureRandom();

        for (int i = 0; i < length; i++) {
            // nextInt(36) returns 0 to 35, which is always a valid index into charArr.
            array[i] = charArr[random.nextInt(charArr.length)];
        }

        return String.copyValueOf(array);
    }

}
