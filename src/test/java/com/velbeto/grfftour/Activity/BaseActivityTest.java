/*
 * Checks the session methods BaseActivity exposes, against AppServerStub on the app's session
 * address: storing and reading auth headers, renewing them, and what a 401 or another error does
 * to the session. Each test starts a new server and the launcher activity, and stops the server
 * afterwards, so tokens issued in one test are unknown to the next.
 */
package com.velbeto.grfftour.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.velbeto.grfftour.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import server.AppServerStub;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * A 401 answer built directly, so the handleError tests need no request to the server.
     */
    private static final AuthFailureError UNAUTHORIZED = new AuthFailureError(
            new NetworkResponse(401, new byte[0], false, 0, Collections.emptyList()));

    private AppServerStub server;
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestHost.startServer();
        activity = TestHost.launch();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fetchSessionRenewsStoredHeaders() throws Exception {
        Map<String, String> issued = server.signIn();
        activity.storeAuthHeaders(issued);
        assertTrue(activity.isLoggedIn());
        assertEquals(issued, activity.getAuthHeaders());

        TestHost.Callback callback = new TestHost.Callback();
        activity.fetchSession(callback);
        // success stays null until either callback method runs; await idles the main looper, where
        // Volley delivers answers.
        TestHost.await(() -> callback.success != null);

        assertTrue(callback.success);
        assertTrue(activity.isLoggedIn());
        // The server issues a new token for each accepted request, so renewed headers differ from
        // the signed-in ones.
        assertNotEquals(issued, activity.getAuthHeaders());
    }

    @Test
    public void fetchSessionWithUnknownHeadersFailsAndEndsSession() throws Exception {
        // A token the server never issued gets a 401, and the session's error path clears the
        // stored headers before onFailure.
        activity.storeAuthHeaders(Collections.singletonMap(AppServerStub.AUTH_HEADER, "Bearer forged"));

        TestHost.Callback callback = new TestHost.Callback();
        activity.fetchSession(callback);
        TestHost.await(() -> callback.success != null);

        assertFalse(callback.success);
        assertFalse(activity.isLoggedIn());
    }

    @Test
    public void handleErrorEndsSessionOnlyOnUnauthorized() {
        activity.storeAuthHeaders(server.signIn());

        // NoConnectionError has no network response, so it isn't a 401: false, and the session
        // stays.
        assertFalse(activity.handleError(new NoConnectionError()));
        assertTrue(activity.isLoggedIn());
        assertTrue(activity.handleError(UNAUTHORIZED));
        assertFalse(activity.isLoggedIn());
    }

    @Test
    public void handleErrorWithCallbackFetchesSessionOnUnauthorized() throws Exception {
        activity.storeAuthHeaders(server.signIn());
        TestHost.Callback callback = new TestHost.Callback();

        assertFalse(activity.handleErrorWithCallback(new NoConnectionError(), callback));
        // On a 401 this path fetches again instead of clearing; the signed-in headers are still
        // stored and known to the server, so the renewal succeeds.
        assertTrue(activity.handleErrorWithCallback(UNAUTHORIZED, callback));
        TestHost.await(() -> callback.success != null);

        assertTrue(callback.success);
    }
}
