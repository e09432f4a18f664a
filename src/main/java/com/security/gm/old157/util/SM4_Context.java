/*
 * Holds SM4 settings: mode starts at 1, padding is on, and 32 round-key slots are allocated.
 */
package com.security.gm.old157.util;

public class SM4_Context {
    public int mode;

    public long[] sk;       //  轮密钥

    public boolean isPadding;   //  是否填充

    public SM4_Context()
    {
        this.mode = 1;
        this.isPadding = true;
        this.sk = new long[32];

    }
}
