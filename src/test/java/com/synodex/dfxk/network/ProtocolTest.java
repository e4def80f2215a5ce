package com.synodex.dfxk.network;

import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.testing.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The splash screen against the server: a stored token that the server no longer knows leads to the login screen. */
public class ProtocolTest extends AppTestBase {

    @Test
    public void expiredTokenAtStartLeadsToLogin() {
        AppAccount.getInstance().setUUID("old-uuid");
        AppAccount.getInstance().setToken("expired");
        startApp();
        assertTrue(current() instanceof LoginActivity);
        assertEquals("登录已失效，请重新登录", latestToast());
    }
}
