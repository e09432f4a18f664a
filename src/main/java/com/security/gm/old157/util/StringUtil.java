/*
 * Left-pads with zeros, so "7" with length 3 gives "007" and "1234" with length 3 stays "1234".
 */
package com.security.gm.old157.util;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 左补0至指定长度，已达到长度的原样返回
     */
    public static String addLeftZero(String str, int length) {
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() < length) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }
}
