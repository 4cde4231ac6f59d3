/*
 * Checks the app's start: that the launcher intent opens MainActivity under GRFFTourApplication
 * with a SessionManager, a TokenRefreshService and OneSignal set up, and that the activity shares
 * the application's SessionManager. It then checks that a session stored before the application's
 * onCreate is renewed after one refresh interval, and that notifyListener calls only a listener
 * that has been set.
 */
package com.velbeto.grfftour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.onesignal.OneSignal;
import com.velbeto.grfftour.Activity.BaseActivity;
import com.velbeto.grfftour.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import server.AppServerStub;
import session.SessionManager;
import session.TokenRefreshService;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsApplicationAndActivity() throws Exception {
        BaseActivity activity = TestHost.launch();
        GRFFTourApplication app = (GRFFTourApplication) activity.getApplication();

        assertTrue(activity instanceof MainActivity);
        assertNotNull(app.getSessionManager());
        assertNotNull(app.getTokenRefreshService());
        assertSame(app.getSessionManager(), activity.sessionManager);
        assertTrue(OneSignal.isInitialized());
        System.out.println("GRFFTourApplication started; " + activity.getClass().getSimpleName()
                + " started from the launcher intent");
    }

    @Test
    public void sessionRestoredAtStartIsRenewed() throws Exception {
        AppServerStub server = TestHost.startServer();
        try {
            GRFFTourApplication app = (GRFFTourApplication) RuntimeEnvironment.getApplication();
            SessionManager sessionManager = SessionManager.getInstance(app);
            Map<String, String> stored = server.signIn();
            sessionManager.storeAuthHeaders(stored);

            // Headers are stored first so that onCreate finds a session already present.
            app.onCreate(); // the start of a process that finds the stored session
            // Advances the main looper's clock by one interval, running the refresh that start()
            // posted; the server's answer then arrives on another thread, hence the await.
            shadowOf(Looper.getMainLooper())
                    .idleFor(Duration.ofMillis(TokenRefreshService.REFRESH_INTERVAL_MS));

            TestHost.await(() -> !sessionManager.getAuthHeaders().equals(stored));
            assertTrue(sessionManager.isLoggedIn());
        } finally {
            server.stop();
        }
    }

    @Test
    public void notifyListenerCallsOnlyTheListenerThatIsSet() {
        GRFFTourApplication app = (GRFFTourApplication) RuntimeEnvironment.getApplication();
        // An array, so the lambda can change the count.
        int[] calls = {0};

        // With no listener set this call must do nothing, so the count ends at 1, from the one
        // call after setListener.
        app.notifyListener();
        app.setListener(() -> calls[0]++);
        app.notifyListener();

        assertEquals(1, calls[0]);
    }
}
