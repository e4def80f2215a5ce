/*
 * The key and iv strings become raw UTF-8 bytes for a CBC cipher, and ciphertext travels as
 * single-line Base64, so aesDecrypt with the same key and iv reverses aesEncrypt.
 */
package com.synodex.dfxk.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密：AES/CBC/PKCS5Padding，密钥和偏移量为16位密码的UTF-8字节，密文为Base64文本
 */
public class AESUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * 加密
     */
    public static String aesEncrypt(String data, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The UTF-8 key must come to 16, 24 or 32 bytes and the iv to exactly 16, or init throws;
        // a 16-character ASCII password gives 16 of each.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(UTF_8)));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    /**
     * 解密
     */
    public static String aesDecrypt(String data, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(UTF_8)));
        // A wrong key or iv, or damaged text, usually fails in doFinal with a padding exception
        // that reaches the caller.
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), UTF_8);
    }
}
