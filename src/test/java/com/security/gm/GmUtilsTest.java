/*
 * Tests the SM2, SM3 and SM4 helpers end to end. One test runs the GmTest demo and checks its
 * console output. One checks fixed expected outputs for SM3 and SM4. One checks that SM2 keys
 * sign, verify and decrypt only with their own pair. The tests share no state, and the demo test
 * restores System.out in finally.
 */
package com.security.gm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class GmUtilsTest {

    @Test
    public void demoRunsEveryStep() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Output is captured as UTF-8 and decoded the same way below, because the expected labels
        // are Chinese text.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            GmTest.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String text = out.toString("UTF-8");
        assertTrue(text, text.contains("验签结果： true"));
        assertTrue(text, text.contains("SM2解密结果： true"));
        assertTrue(text, Pattern.compile("摘要：[0-9a-f]{64}").matcher(text).find());
        Matcher plain = Pattern.compile("SM4加密原始数据： ([0-9a-f]{32})").matcher(text);
        assertTrue(text, plain.find());
        // The decrypted hex must equal the 32-hex-digit (16-byte) plaintext that the demo printed
        // earlier.
        assertTrue(text, text.contains("SM4解密数据： " + plain.group(1)));
    }

    @Test
    public void digestAndBlockCipherMatchStandardVectors() throws Exception {
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0",
                Utils.byteToHex(SM3Utils.hash("abc".getBytes("UTF-8"))));
        byte[] key = Hex.decode("0123456789abcdeffedcba9876543210");
        byte[] cipher = SM4Utils.encrypt_Ecb(key, key);
        // The key encrypts itself here. Only the first 16 bytes are compared, because PKCS7 adds a
        // full padding block and the output is 32 bytes.
        assertEquals("681edf34d206965e86b3e94f536e4246", Utils.byteToHex(Arrays.copyOf(cipher, 16)));
        // Seventeen bytes is not a multiple of the block size, so padding is exercised: the input
        // encrypts to 32 bytes and must decrypt back exactly.
        byte[] odd = "seventeen bytes!!".getBytes("UTF-8");
        assertArrayEquals(odd, SM4Utils.decrypt_Ecb(SM4Utils.encrypt_Ecb(odd, key), key));
    }

    @Test
    public void sm2KeysWorkOnlyWithTheirPair() throws Exception {
        String[] keys = KeyUtils.generateKey();
        PrivateKey privateKey = KeyUtils.createPrivateKey(keys[0]);
        PublicKey publicKey = KeyUtils.createPublicKey(keys[1]);
        // A second, unrelated key pair supplies the public key that must fail verification and
        // decryption.
        PublicKey otherPublic = KeyUtils.createPublicKey(KeyUtils.generateKey()[1]);
        byte[] data = "data".getBytes("UTF-8");
        byte[] signature = SM2Utils.signByPrivateKey(data, privateKey);
        assertTrue(SM2Utils.verifyByPublicKey(data, publicKey, signature));
        assertFalse(SM2Utils.verifyByPublicKey("datA".getBytes("UTF-8"), publicKey, signature));
        assertFalse(SM2Utils.verifyByPublicKey(data, otherPublic, signature));

        byte[] sealed = SM2Utils.encrypt(data, otherPublic);
        // Data sealed for the other public key must fail to decrypt with this private key rather
        // than yield bytes.
        assertThrows(Exception.class, () -> SM2Utils.decrypt(sealed, privateKey));
    }
}
