// Plain stand-in for the AdColony ad SDK, which is not rebuilt here and no registry serves; every request fills at once.
package com.adcolony.sdk;

import android.content.Context;

public class AdColony {
    private static Context context;

    public static void configure(Context ctx, String appId) {
        context = ctx;
    }

    public static void configure(Context ctx, AdColonyAppOptions options, String appId) {
        context = ctx;
    }

    /**
     * Fills synchronously on the calling (main) thread with a plain banner view.
     */
    public static void requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        listener.onRequestFilled(new AdColonyAdView(context, size));
    }

    /**
     * Fills synchronously on the calling (main) thread; show() opens a plain full-screen dialog.
     */
    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        listener.onRequestFilled(new AdColonyInterstitial(context));
    }
}
