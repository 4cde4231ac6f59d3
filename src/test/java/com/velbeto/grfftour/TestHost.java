package com.velbeto.grfftour;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.velbeto.grfftour.Activity.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import server.AppServerStub;
import session.SessionManager;

/** What the tests share: the app's start, the server stand-in and waiting for answers. */
public final class TestHost {

    private TestHost() {
    }

    /** Starts the activity that the app's launcher intent names, as Android does. */
    public static BaseActivity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends BaseActivity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(BaseActivity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Starts the app server's stand-in where the app's setting points. */
    public static AppServerStub startServer() throws IOException {
        URI uri = URI.create(RuntimeEnvironment.getApplication().getString(R.string.session_url));
        return new AppServerStub(uri.getPort(), uri.getPath());
    }

    /** Runs the main looper until the condition holds: answers come from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Records what a SessionCallback hears. */
    public static class Callback implements SessionManager.SessionCallback {
        public Boolean success;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onFailure(VolleyError error) {
            success = false;
        }
    }
}
