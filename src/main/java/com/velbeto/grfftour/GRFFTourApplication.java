/*
 * Sets up OneSignal push notifications at app start, then obtains the shared SessionManager and
 * TokenRefreshService and starts token refresh if a session already exists. Activities read the
 * session manager through getSessionManager, which works because Android runs Application.onCreate
 * before any activity's onCreate. One optional completion listener can be registered and fired on
 * demand.
 */
package com.velbeto.grfftour;

import android.app.Application;

import com.onesignal.Continue;
import com.onesignal.ContinueResult;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

import session.SessionManager;
import session.TokenRefreshService;

public class GRFFTourApplication extends Application {

    public static final String TAG = "GRFFTourApplication";

    // OneSignal App ID
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public SessionManager sessionManager;
    public TokenRefreshService tokenRefreshService;
    public OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize OneSignal FIRST
        initOneSignal();

        sessionManager = SessionManager.getInstance(this);
        tokenRefreshService = TokenRefreshService.getInstance(this);

        // If already logged in, start the token refresh service
        if (sessionManager.isLoggedIn()) {
            // Only an existing login starts refreshing here; when not logged in, this method
            // starts nothing.
            tokenRefreshService.start();
        }
    }

    public final void initOneSignal() {
        // Enable verbose logging
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);

        // Initialize OneSignal
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        // Ask for notification permission
        OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
            onPermissionResult(r);
        }));
    }

    /**
     * Does nothing when no listener has been set.
     */
    public final void notifyListener () {
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    public void setListener (OnCompleteListener listener) {
        this.listener = listener;
    }
    public static void onPermissionResult(ContinueResult result) {
        result.isSuccess();
    }
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public TokenRefreshService getTokenRefreshService() {
        return tokenRefreshService;
    }
}
