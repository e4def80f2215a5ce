// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends): only the members this app calls.
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
