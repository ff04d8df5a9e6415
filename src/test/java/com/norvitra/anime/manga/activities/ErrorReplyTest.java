/*
 * Robolectric tests of how screens react when API calls fail. A local HttpServer takes over the
 * API base. It answers the requests chosen by the failing predicate with 503 and a fixed body,
 * forwards the rest to the base set before it, and records each path and time. Tests then count
 * requests, check retry gaps and look for the loading overlay and the load_failed toast. The
 * server must be set up before the activity starts, and stop() shuts it down after each test.
 */
package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.api.APIUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntPredicate;

/** Error replies and failures from the API: which screens retry, how often, and what they show. */
public class ErrorReplyTest extends AppTest {
    /**
     * Counts the requests the server has seen, starting at 1; the failing predicate is tested
     * against this number.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Paths and times are filled on the server's thread, so the lists are copy-on-write. Times use
     * SystemClock, which under Robolectric follows the clock that idleFor advances, so gaps
     * between entries measure the app's retry delays.
     */
    private final List<Long> times = new CopyOnWriteArrayList<>();
    /**
     * Only request 1 fails by default; tests that need another pattern reassign this before
     * calling failFirstRequestWith.
     */
    private IntPredicate failing = n -> n == 1;
    private HttpServer server;

    /** Answers the failing requests (the first, unless set) with status 503 and the given body, and passes the others on to the API stand-in. */
    private void failFirstRequestWith(String body) throws IOException {
        String api = APIUtils.apiBase;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            int status = 503;
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            paths.add(exchange.getRequestURI().toString());
            times.add(SystemClock.uptimeMillis());
            // A request that is not failed is sent again to the base captured before the swap,
            // minus its leading slash, and its status and body are copied back unchanged.
            if (!failing.test(requests.incrementAndGet())) {
                HttpURLConnection real = (HttpURLConnection) new URL(api + exchange.getRequestURI().toString().substring(1)).openConnection();
                status = real.getResponseCode();
                out = real.getInputStream().readAllBytes();
            }
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        APIUtils.apiBase = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The loading overlay is the view tagged tool_loading under the content root; if there is no
     * such view, the screen counts as not loading.
     */
    private static boolean loading(Activity activity) {
        View overlay = activity.findViewById(android.R.id.content).findViewWithTag("tool_loading");
        return overlay != null && overlay.getVisibility() == View.VISIBLE;
    }

    private static void assertFailureShown(Activity activity) {
        assertEquals(false, loading(activity));
        assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankingRetriesAnErrorWithAJsonBody() throws IOException {
        // A 503 with a JSON body is retried: one failed and one forwarded request fill the first
        // 25 rows.
        failFirstRequestWith("{\"status\":503,\"message\":\"busy\"}");
        CharacterRank rank = start(CharacterRank.class);
        waitFor(() -> count(rank.findViewById(R.id.rcv)) == 25);
        assertEquals(2, requests.get());
    }

    @Test
    public void rankingStopsOnAnErrorWithoutJson() throws IOException {
        // A 503 whose body is not JSON ends the ranking load after a single request, leaving an
        // empty list and showing the failure.
        failFirstRequestWith("busy");
        CharacterRank rank = start(CharacterRank.class);
        settle();
        assertEquals(1, requests.get());
        assertEquals(0, count(rank.findViewById(R.id.rcv)));
        assertFailureShown(rank);
    }

    @Test
    public void aFailedRankingPageIsAskedForAgainOnTheNextBottomHit() throws IOException {
        // Only request 2, for page 2, fails; scrolling up and back to the bottom asks for page 2
        // again, and that third request fills rows 26 to 30.
        failing = n -> n == 2;
        failFirstRequestWith("busy");
        CharacterRank rank = start(CharacterRank.class);
        waitFor(() -> count(rank.findViewById(R.id.rcv)) == 25);
        scrollToBottom(rank.findViewById(R.id.nest_scr));
        waitFor(() -> requests.get() == 2 && !loading(rank));
        assertFailureShown(rank);
        rank.findViewById(R.id.nest_scr).scrollTo(0, 0);
        scrollToBottom(rank.findViewById(R.id.nest_scr));
        waitFor(() -> count(rank.findViewById(R.id.rcv)) == 30);
        assertTrue(paths.get(1).contains("page=2") && paths.get(2).contains("page=2"));
    }

    @Test
    public void aLastingErrorIsRetriedThreeTimesWithDelaysThenShown() throws IOException {
        // When every request fails, Videos makes the first request plus three delayed retries and
        // then shows the failure.
        failing = n -> true;
        failFirstRequestWith("busy");
        Videos videos = start(Videos.class, new Intent(RuntimeEnvironment.getApplication(), Videos.class).putExtra("id", 101));
        waitFor(() -> {
            // Each poll advances the looper clock by 500 ms so the delayed retries come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !loading(videos);
        });
        settle();
        assertEquals(4, requests.get());
        for (int retry = 0; retry < 3; retry++) {
            // 1000L << retry gives minimum gaps of 1000, 2000 and 4000 ms for retries 0, 1 and 2.
            assertTrue(times.get(retry + 1) - times.get(retry) >= 1000L << retry);
        }
        assertFailureShown(videos);
    }

    @Test
    public void withTheApiDownScreensStopLoadingAndSaySo() throws IOException {
        // With nothing listening, both AnimeDetail and Home stop loading and toast the failure,
        // and Home still shows its main view.
        apiDown();
        AnimeDetail detail = start(AnimeDetail.class, new Intent(RuntimeEnvironment.getApplication(), AnimeDetail.class)
                .putExtra("id", 101).putExtra("type", "anime"));
        waitFor(() -> !loading(detail));
        assertFailureShown(detail);

        Home home = start(Home.class);
        waitFor(() -> !loading(home));
        assertFailureShown(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_view).getVisibility());
    }

    @Test
    public void videosRetryAnyErrorStatus() throws IOException {
        // Unlike the ranking, Videos retries a 503 even without JSON, so the second request fills
        // three rows.
        failFirstRequestWith("busy");
        Videos videos = start(Videos.class, new Intent(RuntimeEnvironment.getApplication(), Videos.class).putExtra("id", 101));
        waitFor(() -> count(videos.findViewById(R.id.rcv)) == 3);
        assertEquals(2, requests.get());
    }
}
