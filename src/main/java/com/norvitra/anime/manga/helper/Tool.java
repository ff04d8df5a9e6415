/*
 * Bundles helpers around one Context: a shared loading overlay on the activity's content view,
 * delayed re-sending of requests with a per-callback count, screen size from display metrics, and
 * short count labels. When the Context is not an Activity, the overlay methods do nothing and
 * retry never skips for a closing screen.
 */
package com.norvitra.anime.manga.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.norvitra.anime.manga.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Loading overlay, retries of failed requests, screen size and count formatting.
 */
public class Tool {
    private static final String LOADING_TAG = "tool_loading";

    private final Context context;
    /**
     * Counts are keyed by callback object and never removed, so every retry made with one callback
     * counts toward its limit.
     */
    private final Map<Callback<?>, Integer> retries = new HashMap<>();

    public Tool(Context context) {
        this.context = context;
    }

    // One overlay per activity, found again by its tag, so every Tool on the activity shares it.
    public void showLoading() {
        ViewGroup content = getContent();
        if (content == null) {
            return;
        }
        View loading = content.findViewWithTag(LOADING_TAG);
        if (loading == null) {
            FrameLayout overlay = new FrameLayout(context);
            overlay.setTag(LOADING_TAG);
            overlay.setBackgroundColor(context.getColor(R.color.shadow));
            // Clickable and focusable so taps and focus stop at the overlay instead of reaching
            // the screen beneath.
            overlay.setClickable(true);
            overlay.setFocusable(true);
            ProgressBar progressBar = new ProgressBar(context);
            overlay.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loading = overlay;
        }
        loading.setVisibility(View.VISIBLE);
        // bringToFront moves it above views added to the content after it was created.
        loading.bringToFront();
    }

    public void hideLoading() {
        ViewGroup content = getContent();
        if (content == null) {
            return;
        }
        View loading = content.findViewWithTag(LOADING_TAG);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    // A request answered with an error status is sent again after 1, 2 and then 4 seconds, unless
    // its screen is closing; a fourth error status goes to the callback's onFailure.
    public <T> void retry(Call<T> call, Callback<T> callback) {
        // merge stores 1 on the first call and adds 1 after, so tries runs 0, 1, 2, 3; the delay
        // 1000 << tries gives 1000, 2000 and 4000 ms.
        int tries = retries.merge(callback, 1, Integer::sum) - 1;
        if (tries == 3) {
            callback.onFailure(call, new IOException("error status after " + tries + " retries"));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!(context instanceof Activity && ((Activity) context).isFinishing())) {
                    // A Retrofit Call can be executed only once, so a clone is queued with the
                    // same callback.
                    call.clone().enqueue(callback);
                }
            }, 1000L << tries);
        }
    }

    // Hides the loading overlay and tells the user that the content could not be loaded.
    public void failed() {
        hideLoading();
        Toast.makeText(context, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

    private ViewGroup getContent() {
        if (!(context instanceof Activity)) {
            return null;
        }
        return ((Activity) context).findViewById(android.R.id.content);
    }

    public int getWidthScreen() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeightScreen() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 999 -> "999", 1999 -> "1.9K", 999999 -> "999.9K", 1000000 -> "1.0M". Rounded down.
    public String prettyCount(int number) {
        // Widened to long so value * 10 cannot overflow: Integer.MAX_VALUE climbs to the B unit,
        // and 21474836470 / 10^9 = 21 gives "2.1B".
        long value = number;
        if (Math.abs(value) < 1000) {
            return String.valueOf(value);
        }
        String[] suffixes = {"K", "M", "B"};
        long unit = 1000;
        int index = 0;
        while (index < suffixes.length - 1 && Math.abs(value) >= unit * 1000) {
            unit *= 1000;
            index++;
        }
        long tenths = value * 10 / unit;
        // The sign stays on the integer part: -1500 gives tenths -15, -15 / 10 = -1 and |-15 % 10|
        // = 5, so "-1.5K".
        return String.format(Locale.US, "%d.%d%s", tenths / 10, Math.abs(tenths % 10), suffixes[index]);
    }
}
