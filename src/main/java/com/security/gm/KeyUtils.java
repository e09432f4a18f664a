/*
 * Generates SM2 key pairs on the named curve sm2p256v1 and converts keys to and from Base64 text.
 * Every call goes through the BouncyCastle provider named by Utils.PROVIDER. The two strings from
 * generateKey can be passed straight back to createPrivateKey and createPublicKey.
 */
package com.security.gm;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.util.encoders.Base64;

/**
 * SM2 密钥工具，密钥文本为 Base64 编码（私钥 PKCS#8，公钥 X.509）
 */
public class KeyUtils {

    /**
     * 生成 SM2 密钥对
     * @return [0] 私钥，[1] 公钥
     */
    public static String[] generateKey() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", Utils.PROVIDER);
        kpg.initialize(new ECGenParameterSpec("sm2p256v1"), new SecureRandom());
        KeyPair keyPair = kpg.generateKeyPair();
        // getEncoded gives PKCS#8 bytes for the private key and X.509 SubjectPublicKeyInfo bytes
        // for the public key, which are the formats the create methods parse.
        return new String[] { Base64.toBase64String(keyPair.getPrivate().getEncoded()),
                Base64.toBase64String(keyPair.getPublic().getEncoded()) };
    }

    /**
     * 由私钥文本还原私钥
     */
    public static PrivateKey createPrivateKey(String privateKey) throws Exception {
        // Throws if the decoded bytes are not a PKCS#8 EC private key, for example when a public
        // key string is passed here by mistake.
        return KeyFactory.getInstance("EC", Utils.PROVIDER).generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey)));
    }

    /**
     * 由公钥文本还原公钥
     */
    public static PublicKey createPublicKey(String publicKey) throws Exception {
        return KeyFactory.getInstance("EC", Utils.PROVIDER).generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
    }
}
