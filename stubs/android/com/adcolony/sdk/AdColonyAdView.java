// Plain stand-in for the AdColony ad SDK, which is not rebuilt here and no registry serves.
package com.adcolony.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner: "Ad" on light gray, full width, as high as the size asks (50dp for BANNER).
 * Marked as an ad by its tag and content description, both {@link #AD_MARK}.
 */
public class AdColonyAdView extends FrameLayout {
    public static final String AD_MARK = "Ad";

    AdColonyAdView(Context context, AdColonyAdSize size) {
        super(context);
        setTag(AD_MARK);
        setContentDescription(AD_MARK);
        setBackgroundColor(Color.LTGRAY);
        int height = Math.round(size.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        TextView text = new TextView(context);
        text.setText(AD_MARK);
        text.setTextColor(Color.DKGRAY);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
