/*
 * Digests a whole byte array with SM3 through the BouncyCastle provider in one call.
 */
package com.security.gm;

import java.security.MessageDigest;

/**
 * SM3 摘要算法
 */
public class SM3Utils {

    /**
     * 计算 SM3 摘要（32字节）
     */
    public static byte[] hash(byte[] data) throws Exception {
        return MessageDigest.getInstance("SM3", Utils.PROVIDER).digest(data);
    }
}
