/*
 * Checks, under Robolectric, that BannerAdapter requests each item's image from its address and
 * opens the item's menu ID as a link when tapped. A loopback HTTP server records the requested
 * paths and answers 404, so the test waits on the requests themselves rather than on decoded
 * images. The three items cover a web link, an empty link and a scheme that no app handles.
 */
package app.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.velbeto.grfftour.Activity.BaseActivity;
import com.velbeto.grfftour.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import model.BannerItem;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest {

    @Test
    public void bannersShowTheirImagesAndOpenTheirLinks() throws Exception {
        Set<String> requested = ConcurrentHashMap.newKeySet();
        // Port 0 lets the system pick a free port, read back for the image addresses.
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        images.start();
        try {
            String base = "http://localhost:" + images.getAddress().getPort();
            BaseActivity activity = TestHost.launch();
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            BannerAdapter adapter = new BannerAdapter(activity, Arrays.asList(
                    new BannerItem(base + "/first.png", "https://example.com/tour"),
                    new BannerItem(base + "/second.png", ""),
                    new BannerItem(base + "/third.png", "nosuchapp://menu")));
            list.setAdapter(adapter);
            activity.setContentView(list);

            // Image requests come from other threads; three distinct paths recorded shows every
            // item asked for its own image.
            TestHost.await(() -> requested.size() == 3);
            assertEquals(3, adapter.getItemCount());

            list.getChildAt(0).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse("https://example.com/tour"), opened.getData());

            // An empty menu ID must start no activity at all.
            list.getChildAt(1).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());

            // A link that no installed app opens leaves the banner inert, and the app running.
            shadowOf(activity.getApplication()).checkActivities(true);
            // With checking on, starting an intent that no activity resolves throws
            // ActivityNotFoundException, so reaching the assertion shows the adapter dealt with
            // it.
            list.getChildAt(2).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // In finally, so a failed assertion doesn't leave the port bound.
            images.stop(0);
        }
    }
}
