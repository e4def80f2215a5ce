// Stand-in for ShareSDK (cn.sharesdk.framework): only the members this app calls.
package cn.sharesdk.framework;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** The platform of that name (e.g. Wechat.NAME). */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
