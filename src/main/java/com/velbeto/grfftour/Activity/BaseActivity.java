package com.velbeto.grfftour.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.velbeto.grfftour.GRFFTourApplication;

import java.util.Map;

import session.SessionManager;

/**
 * Base Activity class that provides SessionManager access.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs; it is the application's instance, not one per activity.
     */
    public SessionManager sessionManager;

    /**
     * Stores the given auth headers in the session.
     */
    public void storeAuthHeaders(Map<String, String> headers) {
        sessionManager.storeAuthHeaders(headers);
    }

    /**
     * Lets the session manager handle a Volley error.
     * @param error the volleyError to inspect
     * @return true if handled, false otherwise
     */
    public boolean handleError(VolleyError error) {
        return sessionManager.handleError(error, this);
    }

    public boolean handleErrorWithCallback(VolleyError error, SessionManager.SessionCallback callback) {
        return sessionManager.handleErrorWithCallback(error, this, callback);
    }

    /**
     * Check if the user is currently logged in
     * @return true if logged in.
     */
    public boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    /**
     * Fetches the session and reports through the callback.
     */
    public void fetchSession (SessionManager.SessionCallback callback) {
        sessionManager.fetchSession(this, callback);
    }

    public Map<String, String> getAuthHeaders() {
        return sessionManager.getAuthHeaders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless the manifest names GRFFTourApplication as
        // the application class. Every helper here uses this field, so a subclass calling one
        // before super.onCreate gets a NullPointerException.
        sessionManager = ((GRFFTourApplication) getApplication()).getSessionManager();
    }
}
