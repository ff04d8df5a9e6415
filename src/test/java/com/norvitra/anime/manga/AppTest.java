package com.norvitra.anime.manga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import apistub.Host;

/** Starts the host (API stand-in, Picasso) before each test and drives the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startHost() {
        Host.start();
    }

    protected static void waitFor(BooleanSupplier done) {
        if (!Host.runUntil(done, 10000)) {
            throw new AssertionError("timed out");
        }
    }

    /** Points the app at a closed port on this machine, so every API request fails. */
    protected static void apiDown() throws java.io.IOException {
        java.net.InetAddress loopback = java.net.InetAddress.getLoopbackAddress();
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 0, loopback)) {
            com.norvitra.anime.manga.api.APIUtils.apiBase = "http://" + loopback.getHostAddress() + ":" + closed.getLocalPort() + "/";
        }
    }

    protected static void settle() {
        Host.runUntil(() -> false, 500);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static int count(View recycler) {
        return ((RecyclerView) recycler).getAdapter().getItemCount();
    }

    /** The item view at position, after a layout pass. */
    protected static View item(View recycler, int position) {
        RecyclerView rcv = (RecyclerView) recycler;
        waitFor(() -> rcv.findViewHolderForAdapterPosition(position) != null);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a scroll view to the end of its range, as a fling to the bottom does. */
    protected static void scrollToBottom(View scroll) {
        settle();
        View content = ((ViewGroup) scroll).getChildAt(0);
        scroll.scrollTo(0, content.getHeight() - scroll.getHeight() + scroll.getPaddingTop() + scroll.getPaddingBottom());
    }

    /** Runs the recycler's first decoration's onDrawOver and returns the colours of the dots it draws. */
    protected static java.util.List<Integer> dots(View recycler) {
        RecyclerView rcv = (RecyclerView) recycler;
        java.util.List<Integer> colours = new java.util.ArrayList<>();
        rcv.getItemDecorationAt(0).onDrawOver(new android.graphics.Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, android.graphics.Paint paint) {
                colours.add(paint.getColor());
            }
        }, rcv, new RecyclerView.State());
        return colours;
    }

    protected static int imageRes(View imageView) {
        return shadowOf(((android.widget.ImageView) imageView).getDrawable()).getCreatedFromResId();
    }
}
