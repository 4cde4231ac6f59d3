package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.velbeto.grfftour.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the session's auth headers in SharedPreferences, so a session survives a restart, and
 * renews them from the app server's session address.
 */
public class SessionManager {

    public static final String PREFS_NAME = "session_auth_headers";

    public interface SessionCallback {
        void onSuccess();

        void onFailure(VolleyError error);
    }

    private static SessionManager instance;

    public final Context context;
    public final SharedPreferences prefs;
    public RequestQueue requestQueue;

    private SessionManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One per application, which is one per process.
     */
    public static synchronized SessionManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new SessionManager(app);
        }
        return instance;
    }

    /**
     * Replaces the stored auth headers with the given ones.
     */
    public void storeAuthHeaders(Map<String, String> headers) {
        SharedPreferences.Editor editor = prefs.edit().clear();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            editor.putString(header.getKey(), header.getValue());
        }
        editor.apply();
    }

    public Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            headers.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return headers;
    }

    public boolean isLoggedIn() {
        return !prefs.getAll().isEmpty();
    }

    /**
     * Asks the app server for the session with the stored auth headers. The answer is a JSON object
     * of the new auth headers, which replace the stored ones.
     */
    public void fetchSession(Context context, SessionCallback callback) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                context.getString(R.string.session_url), null,
                response -> {
                    Map<String, String> headers = new HashMap<>();
                    Iterator<String> keys = response.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        headers.put(key, response.optString(key));
                    }
                    storeAuthHeaders(headers);
                    callback.onSuccess();
                },
                error -> {
                    handleError(error, context);
                    callback.onFailure(error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthHeaders();
            }
        };
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this.context);
        }
        requestQueue.add(request);
    }

    /**
     * An answer of 401 ends the session.
     * @return true if the error was a 401, false otherwise
     */
    public boolean handleError(VolleyError error, Context context) {
        if (isUnauthorized(error)) {
            prefs.edit().clear().apply();
            return true;
        }
        return false;
    }

    /**
     * For a 401, fetches the session once more with the stored headers and reports through the
     * callback.
     * @return true if the error was a 401, false otherwise
     */
    public boolean handleErrorWithCallback(VolleyError error, Context context, SessionCallback callback) {
        if (isUnauthorized(error)) {
            fetchSession(context, callback);
            return true;
        }
        return false;
    }

    private static boolean isUnauthorized(VolleyError error) {
        return error.networkResponse != null && error.networkResponse.statusCode == 401;
    }
}
