// The host's part of starting the app under Robolectric, doing what Android and this machine's missing
// network would otherwise do: it serves the API and the news feed from ApiServer on 127.0.0.1 and
// points APIUtils at it, reports the Dalvik VM as Android does (Retrofit then answers on the main
// looper), sets up Picasso as its content provider does at app start, and runs the main looper.
package apistub;

import android.os.Looper;

import com.norvitra.anime.manga.api.APIUtils;
import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

public final class Host {
    private static ApiServer server;

    private Host() {
    }

    /** Starts the replacement server once per class loader; the port is the "apistub.port" setting, or a free one. */
    public static ApiServer start() {
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = ApiServer.start(Integer.getInteger("apistub.port", 0));
        }
        APIUtils.apiBase = server.apiBase();
        APIUtils.apiNews = server.apiNews();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // One Picasso serves every start in this class loader.
        }
        return server;
    }

    /** Runs the main looper until done holds or timeoutMillis pass; returns whether done held. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
