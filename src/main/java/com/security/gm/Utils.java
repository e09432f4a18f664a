/*
 * Holds the shared provider name and a hex helper. Loading the class registers BouncyCastle with
 * the JCA once, so the other classes can request algorithms by that name.
 */
package com.security.gm;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

/**
 * 国密工具公共方法
 */
public class Utils {

    /**
     * BouncyCastle 提供者名称，首次使用时注册一次
     */
    static final String PROVIDER = register();

    private static String register() {
        Security.addProvider(new BouncyCastleProvider());
        return BouncyCastleProvider.PROVIDER_NAME;
    }

    /**
     * 字节数组转十六进制字符串
     */
    public static String byteToHex(byte[] bytes) {
        return Hex.toHexString(bytes);
    }
}
