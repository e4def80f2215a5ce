package com.synodex.dfxk.network.bean;

/**
 * 接口返回的外层报文：{source, secret, data}，secret 为 RSA 加密的 AES 密钥，data 为 AES 加密的内容
 */
public class NetWorkEntity<T> {

    private String source;
    private String secret;
    private T data;

    public String getSource() {
        return source;
    }

    public String getSecret() {
        return secret;
    }

    public T getData() {
        return data;
    }
}
