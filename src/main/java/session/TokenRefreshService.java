/*
 * Runs a repeating main-thread task that, each REFRESH_INTERVAL_MS, asks the shared SessionManager
 * to renew the session when auth headers are stored. start() posts the first run one interval
 * later, and each run posts the next one, so the schedule keeps going whether the user is logged
 * in or not and whether a renewal succeeds or fails. Renewal results are only logged, through the
 * one callback every run shares.
 */
package session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.VolleyError;

/**
 * Renews the session at a fixed interval while the user is logged in.
 */
public class TokenRefreshService {

    public static final String TAG = "TokenRefreshService";
    /**
     * 10 × 60 × 1000 = 600,000 ms, that is ten minutes between runs.
     */
    public static final long REFRESH_INTERVAL_MS = 10 * 60 * 1000;

    private static TokenRefreshService instance;

    public final Context context;
    public final SessionManager sessionManager;
    /**
     * Bound to the main looper, so refresh runs on the main thread whichever thread calls start().
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    /**
     * Logging only, so a failed renewal doesn't stop the schedule; on a 401, fetchSession clears
     * the stored headers before onFailure, so later runs skip the fetch until headers are stored
     * again.
     */
    public final SessionManager.SessionCallback callback = new SessionManager.SessionCallback() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "Session renewed");
        }

        @Override
        public void onFailure(VolleyError error) {
            Log.w(TAG, "Session renewal failed", error);
        }
    };

    public final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Checked on every run, not once at start, so signing in or out between runs takes
            // effect at the next run.
            if (sessionManager.isLoggedIn()) {
                sessionManager.fetchSession(context, callback);
            }
            // Posted before the asynchronous fetch answers, so runs are spaced from each run's
            // start, not from the server's answer.
            handler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    private TokenRefreshService(Context context) {
        this.context = context;
        this.sessionManager = SessionManager.getInstance(context);
    }

    /**
     * One per application, which is one per process.
     */
    public static synchronized TokenRefreshService getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context gets a new service, the same rule
        // SessionManager.getInstance keeps.
        if (instance == null || instance.context != app) {
            instance = new TokenRefreshService(app);
        }
        return instance;
    }

    /**
     * Starts the renewal schedule; a second call adds no second schedule.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        // The first renewal waits a full interval; nothing is fetched at the moment of the call.
        handler.postDelayed(refresh, REFRESH_INTERVAL_MS);
    }
}
