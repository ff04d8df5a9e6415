package com.norvitra.anime.manga.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norvitra.anime.manga.AppTest;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.api.APIUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** Error replies from the API: which screens retry and which do not. */
public class ErrorReplyTest extends AppTest {
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    /** Answers the first request with status 503 and the given body, then passes requests on to the API stand-in. */
    private void failFirstRequestWith(String body) throws IOException {
        String api = APIUtils.apiBase;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            int status = 503;
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            if (requests.incrementAndGet() > 1) {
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
        server.stop(0);
    }

    @Test
    public void rankingRetriesAnErrorWithAJsonBody() throws IOException {
        failFirstRequestWith("{\"status\":503,\"message\":\"busy\"}");
        CharacterRank rank = start(CharacterRank.class);
        waitFor(() -> count(rank.findViewById(R.id.rcv)) == 25);
        assertEquals(2, requests.get());
    }

    @Test
    public void rankingStopsOnAnErrorWithoutJson() throws IOException {
        failFirstRequestWith("busy");
        CharacterRank rank = start(CharacterRank.class);
        settle();
        assertEquals(1, requests.get());
        assertEquals(0, count(rank.findViewById(R.id.rcv)));
    }

    @Test
    public void videosRetryAnyErrorStatus() throws IOException {
        failFirstRequestWith("busy");
        Videos videos = start(Videos.class, new Intent(RuntimeEnvironment.getApplication(), Videos.class).putExtra("id", 101));
        waitFor(() -> count(videos.findViewById(R.id.rcv)) == 3);
        assertEquals(2, requests.get());
    }
}
