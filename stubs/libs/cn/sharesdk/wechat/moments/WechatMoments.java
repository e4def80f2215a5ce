// Stand-in for ShareSDK's WeChat Moments platform (cn.sharesdk.wechat.moments): only the members this app calls.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
