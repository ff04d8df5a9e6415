// Plain stand-in for the AdColony ad SDK, which is not rebuilt here and no registry serves.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView ad);
}
