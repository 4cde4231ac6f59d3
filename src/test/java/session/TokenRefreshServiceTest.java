/*
 * Checks that after start(), the first renewal happens once REFRESH_INTERVAL_MS has passed and
 * replaces the signed-in headers with a fresh set from the server.
 */
package session;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeto.grfftour.GRFFTourApplication;
import com.velbeto.grfftour.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import server.AppServerStub;

@RunWith(RobolectricTestRunner.class)
public class TokenRefreshServiceTest {

    @Test
    public void startRenewsSessionAfterInterval() throws Exception {
        AppServerStub server = TestHost.startServer();
        try {
            GRFFTourApplication app = (GRFFTourApplication) RuntimeEnvironment.getApplication();
            SessionManager sessionManager = app.getSessionManager();
            Map<String, String> issued = server.signIn();
            sessionManager.storeAuthHeaders(issued);

            app.getTokenRefreshService().start();
            // Moves the main looper's clock past the posted delay, so the refresh runs, finds
            // headers stored and fetches.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TokenRefreshService.REFRESH_INTERVAL_MS));

            // The fetch is answered on Volley's threads; await idles the main looper until the new
            // headers are stored.
            TestHost.await(() -> !sessionManager.getAuthHeaders().equals(issued));
        } finally {
            server.stop();
        }
    }
}
