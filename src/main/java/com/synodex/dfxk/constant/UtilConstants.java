/*
 * File names of a PKCS#8 private key and an RSA public key, both in PEM form.
 */
package com.synodex.dfxk.constant;

public class UtilConstants {

    public static final String FILE_NAME_OF_PRIVATE_KEY = "pkcs8_private_key.pem";
    public static final String FILE_NAME_OF_PUBLIC_KEY = "rsa_public_key.pem";

}
