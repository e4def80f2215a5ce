/*
 * The public key encrypts outgoing text and the private key decrypts incoming text, each read once
 * from an asset PEM file and then kept in a static field. Ciphertext is single-line Base64 and
 * plaintext is UTF-8.
 */
package com.synodex.dfxk.utils;

import android.util.Base64;

import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.constant.UtilConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加解密：RSA/ECB/PKCS1Padding。公钥(assets/rsa_public_key.pem)加密，私钥(assets/pkcs8_private_key.pem)解密，Base64文本
 */
public class RSAUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static PublicKey publicKey;
    private static PrivateKey privateKey;

    /**
     * 公钥加密
     */
    public static String encrypt(String data) throws Exception {
        if (publicKey == null) {
            // The public PEM must hold an X.509 SubjectPublicKeyInfo key; if loading throws, the
            // field stays null and the next call tries again.
            publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(readPem(UtilConstants.FILE_NAME_OF_PUBLIC_KEY)));
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding limits input to the modulus length in bytes minus 11, so only short
        // values such as a 16-character password fit.
        return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    /**
     * 私钥解密
     */
    public static String decrypt(String data) throws Exception {
        if (privateKey == null) {
            // The private PEM must be unencrypted PKCS#8 with a BEGIN PRIVATE KEY header, not a
            // PKCS#1 RSA PRIVATE KEY one.
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(readPem(UtilConstants.FILE_NAME_OF_PRIVATE_KEY)));
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), UTF_8);
    }

    /**
     * 读取assets中的PEM文件，去掉首尾行后Base64解码
     */
    private static byte[] readPem(String fileName) throws IOException {
        // MyApplication.getInstance() must already return the application, so keys cannot load
        // before it exists.
        InputStream in = MyApplication.getInstance().getAssets().open(fileName);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        // The first replace removes the BEGIN and END marker lines, the second all whitespace,
        // leaving only the Base64 body.
        String pem = new String(out.toByteArray(), UTF_8).replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return Base64.decode(pem, Base64.DEFAULT);
    }
}
