// Plain stand-in for the AdColony ad SDK, which is not rebuilt here and no registry serves.
package com.adcolony.sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdColonyInterstitial {
    private final Context context;

    AdColonyInterstitial(Context context) {
        this.context = context;
    }

    /**
     * Shows a full-screen dialog with "Ad" and a "Close" button that dismisses it. Its content
     * view is marked as an ad by tag and content description ({@link AdColonyAdView#AD_MARK}).
     */
    public void show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.LTGRAY);
        root.setTag(AdColonyAdView.AD_MARK);
        root.setContentDescription(AdColonyAdView.AD_MARK);

        TextView text = new TextView(context);
        text.setText(AdColonyAdView.AD_MARK);
        text.setTextColor(Color.DKGRAY);
        text.setTextSize(32);
        root.addView(text);

        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);

        dialog.setContentView(root);
        dialog.show();
    }
}
