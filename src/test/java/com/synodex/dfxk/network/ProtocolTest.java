package com.synodex.dfxk.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_login.model.LoginDataProvider;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.network.bean.NetWorkEntity;
import com.synodex.dfxk.testing.AppTestBase;
import com.synodex.dfxk.utils.Md5;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's request encryption (HCNetHelper, RequestInterceptor) and answer decoding (BaseObserver) against the server. */
public class ProtocolTest extends AppTestBase {

    private final String[] got = new String[3];

    private void send(Observable<NetWorkEntity<String>> request) {
        got[0] = null;
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BasePresenter<IContract.View>().new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String info, String message) {
                        got[0] = "ok";
                        got[1] = info;
                        got[2] = message;
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        got[0] = code;
                        got[2] = message;
                    }
                });
        waitFor(() -> got[0] != null);
    }

    @Test
    public void loginAnswerDecodesAndItsTokenOpensTheShopStatus() {
        send(LoginDataProvider.login("13800000008", Md5.md5("abc123")));
        assertEquals("ok", got[0]);
        JsonObject login = JsonParser.parseString(got[1]).getAsJsonObject();
        assertEquals(record("users", "phone", "13800000008").get("token"), login.get("token"));
        AppAccount.getInstance().setUUID(login.get("uuid").getAsString());
        AppAccount.getInstance().setToken(login.get("token").getAsString());

        send(LoginDataProvider.requestShopAuthStatus(""));
        assertEquals("8", JsonParser.parseString(got[1]).getAsJsonObject().get("shopOauthStatus").getAsString());
    }

    @Test
    public void wrongPasswordIsAServerErrorWithToast() {
        send(LoginDataProvider.login("13800000008", Md5.md5("abc124")));
        assertEquals("1001", got[0]);
        assertEquals("账号或密码错误", got[2]);
        assertEquals("账号或密码错误", latestToast());
    }

    @Test
    public void expiredTokenAtStartLeadsToLogin() {
        AppAccount.getInstance().setUUID("old-uuid");
        AppAccount.getInstance().setToken("expired");
        startApp();
        assertTrue(current() instanceof LoginActivity);
        assertEquals("登录已失效，请重新登录", latestToast());
    }
}
